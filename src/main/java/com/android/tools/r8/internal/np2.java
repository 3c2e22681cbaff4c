/*
 * Two-state nullability; b gives MAYBE_NULL and h gives NOT_NULL.
 */
package com.android.tools.r8.internal;

public enum np2 {
  MAYBE_NULL,
  NOT_NULL;

  public static np2 b() {
    return MAYBE_NULL;
  }

  public static np2 h() {
    return NOT_NULL;
  }
}
