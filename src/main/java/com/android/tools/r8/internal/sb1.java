/*
 * Instruction that stores its single operand, m, into the field reference field; it has no out
 * value.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.l3;
import java.util.List;

public final class sb1 extends pc1 {
  private final l3 field;

  public sb1(l3 field, dk4 value) {
    super(null, List.of(value));
    this.field = field;
  }

  public l3 getField() {
    return field;
  }

  public dk4 m() {
    return a(0);
  }
}
