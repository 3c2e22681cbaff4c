/*
 * nf4 subclass with no type and no array info; x is true for it, since it is not a qk1.
 */
package com.android.tools.r8.internal;

public final class pg3 extends nf4 {

  public pg3() {
    super(null, null);
  }
}
