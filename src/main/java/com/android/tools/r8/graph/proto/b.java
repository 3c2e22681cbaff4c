/*
 * Per-argument info; c reports whether the argument is removed, and b returns this.
 */
package com.android.tools.r8.graph.proto;

public class b {
  private final boolean removed;

  public b(boolean removed) {
    this.removed = removed;
  }

  public boolean c() {
    return removed;
  }

  public b b() {
    return this;
  }
}
