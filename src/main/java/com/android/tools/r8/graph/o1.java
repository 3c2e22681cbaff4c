/*
 * Method definition base; K returns null here, and ic overrides it to return itself.
 */
package com.android.tools.r8.graph;

public class o1 extends g2 {

  public o1(y5 a) {
    super(a);
  }

  public ic K() {
    return null;
  }
}
