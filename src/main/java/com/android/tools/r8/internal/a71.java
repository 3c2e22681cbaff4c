/*
 * Instruction with operands and no out value; C2 is true when it has exactly one operand.
 */
package com.android.tools.r8.internal;

import java.util.List;

public final class a71 extends pc1 {

  public a71(dk4... operands) {
    super(null, List.of(operands));
  }

  public boolean C2() {
    return f.size() == 1;
  }
}
