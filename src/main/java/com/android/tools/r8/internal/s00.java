/*
 * Constant instruction with no operands, an out value and the long value k.
 */
package com.android.tools.r8.internal;

import java.util.List;

public final class s00 extends pc1 {
  public final long k;

  public s00(dk4 out, long k) {
    super(out, List.of());
    this.k = k;
  }
}
