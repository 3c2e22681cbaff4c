/*
 * Wraps a block list iterator b together with a spare yc slot c.
 */
package com.android.tools.r8.internal;

import java.util.ListIterator;

public final class bd {
  public final ListIterator<yc> b;
  public yc c;

  bd(ListIterator<yc> b) {
    this.b = b;
  }
}
