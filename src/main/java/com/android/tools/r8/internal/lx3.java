/*
 * Sets a builder's arguments to a zy3 built from one value and returns the builder.
 */
package com.android.tools.r8.internal;

public final class lx3 {

  public static io1 a(dk4 argument, io1 builder) {
    return builder.a(new zy3(argument));
  }
}
