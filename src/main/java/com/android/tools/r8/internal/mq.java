/*
 * ps0 carrying one int a; ps0.a returns it through a downcast.
 */
package com.android.tools.r8.internal;

public final class mq extends ps0 {
  public final int a;

  public mq(int a) {
    this.a = a;
  }
}
