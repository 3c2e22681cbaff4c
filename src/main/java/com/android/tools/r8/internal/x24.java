/*
 * pc1 instruction with no operands that records one field and defines one output value.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.l3;
import java.util.List;

public final class x24 extends pc1 {
  private final l3 field;

  public x24(l3 field, dk4 out) {
    super(out, List.of());
    this.field = field;
  }

  public l3 getField() {
    return field;
  }
}
