/*
 * Owns one fg2 use recorder, which d returns.
 */
package com.android.tools.r8.internal;

public final class dg2 {
  private final fg2 uses = new fg2();

  public fg2 d() {
    return uses;
  }
}
