/*
 * Pairs a nesting count with a base nf4 type; package-private constructor, getters G and D.
 */
package com.android.tools.r8.internal;

public final class z8 {
  private final int nesting;
  private final nf4 base;

  z8(int nesting, nf4 base) {
    this.nesting = nesting;
    this.base = base;
  }

  public int G() {
    return nesting;
  }

  public nf4 D() {
    return base;
  }
}
