/*
 * o1 subclass that returns itself from K, owns one z1 in b, and whose G returns the return type of
 * its reference.
 */
package com.android.tools.r8.graph;

public final class ic extends o1 {
  public final z1 b = new z1();

  public ic(y5 a) {
    super(a);
  }

  @Override
  public ic K() {
    return this;
  }

  public j6 G() {
    return a.c;
  }

  public z1 C() {
    return b;
  }
}
