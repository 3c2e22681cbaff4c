/*
 * io1 builder that makes a uo1 from d, the out value a, the arguments, and position b.
 */
package com.android.tools.r8.internal;

public final class to1 extends io1 {
  public dk4 a;
  public e03 b;

  public uo1 a() {
    uo1 invoke = new uo1(d, a, arguments);
    invoke.b(b);
    return invoke;
  }

  public to1 b() {
    return this;
  }
}
