/*
 * Single-operand instruction carrying a j6 k; dk4.x looks through it to the operand's definition.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import java.util.List;

public final class aq extends pc1 {
  public final j6 k;

  public aq(j6 k, dk4 out, dk4 operand) {
    super(out, List.of(operand));
    this.k = k;
  }
}
