/*
 * Field reference with holder type i, field type f and name n, interned by u3.
 */
package com.android.tools.r8.graph;

public final class l3 {
  public final j6 i;
  public final j6 f;
  public final String n;

  l3(j6 i, j6 f, String n) {
    this.i = i;
    this.f = f;
    this.n = n;
  }

  public j6 w0() {
    return i;
  }
}
