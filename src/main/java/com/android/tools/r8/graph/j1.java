/*
 * Immutable holder of one string, passed as the local argument when values are made.
 */
package com.android.tools.r8.graph;

public final class j1 {
  public final String a;

  public j1(String a) {
    this.a = a;
  }
}
