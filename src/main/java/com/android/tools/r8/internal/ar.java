/*
 * Instruction with an out value and no operands; b61.m counts the leading ones.
 */
package com.android.tools.r8.internal;

import java.util.List;

public final class ar extends pc1 {

  public ar(dk4 out) {
    super(out, List.of());
  }
}
