/*
 * Output-less k8 instruction whose third operand is the value; C2 copies it with INT member type.
 */
package com.android.tools.r8.internal;

import java.util.List;

public final class w8 extends k8 {

  public w8(ud2 memberType, List<dk4> operands) {
    super(memberType, null, operands);
  }

  public dk4 value() {
    return a(2);
  }

  @Override
  public k8 C2() {
    return new w8(ud2.INT, f);
  }
}
