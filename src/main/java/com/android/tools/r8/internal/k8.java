/*
 * Instruction whose first operand, z2, is its subject, tagged with a ud2 kind. C2 builds an
 * INT-tagged copy with no out value over the same operands, which also registers the copy as their
 * user.
 */
package com.android.tools.r8.internal;

import java.util.List;

public class k8 extends pc1 {
  private final ud2 memberType;

  public k8(ud2 memberType, dk4 out, List<dk4> operands) {
    super(out, operands);
    this.memberType = memberType;
  }

  public dk4 z2() {
    return a(0);
  }

  public ud2 B2() {
    return memberType;
  }

  public k8 C2() {
    return new k8(ud2.INT, null, f);
  }
}
