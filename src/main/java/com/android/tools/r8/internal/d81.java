/*
 * List of dk4 values; a builds a two-element list in x, y order.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;

public final class d81 extends ArrayList<dk4> {

  public static d81 a(dk4 x, dk4 y) {
    d81 list = new d81();
    list.add(x);
    list.add(y);
    return list;
  }
}
