/*
 * Immutable flag holder; e returns the boolean given at construction.
 */
package com.android.tools.r8.internal;

public final class fs0 {
  private final boolean holdsOrdinal;

  public fs0(boolean holdsOrdinal) {
    this.holdsOrdinal = holdsOrdinal;
  }

  public boolean e() {
    return holdsOrdinal;
  }
}
