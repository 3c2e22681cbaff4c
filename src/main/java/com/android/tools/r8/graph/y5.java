/*
 * Method reference with holder a, name b, return type c and parameter types d, interned by u3.
 */
package com.android.tools.r8.graph;

import java.util.Arrays;

public final class y5 {
  public final j6 a;
  public final String b;
  public final j6 c;
  public final j6[] d;

  y5(j6 a, String b, j6 c, j6[] d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public j6 w0() {
    return a;
  }

  public j6 E0() {
    return c;
  }

  /**
   * Compares the signature without the holder; the j6 elements match by identity, since j6 does
   * not override equals.
   */
  public boolean c(y5 o) {
    return b.equals(o.b) && c == o.c && Arrays.equals(d, o.d);
  }

  /**
   * Re-interns the same signature under another holder.
   */
  public y5 a(j6 holder, u3 factory) {
    return factory.a(holder, b, c, d);
  }
}
