/*
 * Instruction list whose c removes an instruction, then detaches it.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;

public final class xc extends ArrayList<pc1> {

  public void c(pc1 instruction) {
    remove(instruction);
    instruction.detach();
  }
}
