/*
 * Instruction with no operands and no out value, carrying a j6 k.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import java.util.List;

public final class bq extends pc1 {
  public final j6 k;

  public bq(j6 k) {
    super(null, List.of());
    this.k = k;
  }
}
