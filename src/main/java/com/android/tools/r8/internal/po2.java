/*
 * Base class whose a returns this; ct0 and d31 extend it.
 */
package com.android.tools.r8.internal;

public class po2 {

  public po2 a() {
    return this;
  }
}
