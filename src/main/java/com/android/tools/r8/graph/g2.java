/*
 * Base wrapper around a single y5 reference, which getReference returns.
 */
package com.android.tools.r8.graph;

public class g2 {
  public final y5 a;

  public g2(y5 a) {
    this.a = a;
  }

  public y5 getReference() {
    return a;
  }
}
