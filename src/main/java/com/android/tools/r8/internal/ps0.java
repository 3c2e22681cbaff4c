/*
 * Base class; a downcasts to mq, and returns null for any other class.
 */
package com.android.tools.r8.internal;

public class ps0 {

  public mq a() {
    return this instanceof mq ? (mq) this : null;
  }
}
