/*
 * Operand-free instruction that defines out from a j6 k and an int l.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import java.util.List;

public final class sl2 extends pc1 {
  public final j6 k;
  public final int l;

  public sl2(j6 k, int l, dk4 out) {
    super(out, List.of());
    this.k = k;
    this.l = l;
  }
}
