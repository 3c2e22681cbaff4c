/*
 * Instruction with an out value and a j6 l, and no operands; dk4.Q tests for it.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import java.util.List;

public final class dn extends pc1 {
  public final j6 l;

  public dn(j6 l, dk4 out) {
    super(out, List.of());
    this.l = l;
  }
}
