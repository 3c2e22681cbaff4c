/*
 * Mutable dk4 list that starts with the single value given.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;

public final class zy3 extends ArrayList<dk4> {

  public zy3(dk4 v) {
    add(v);
  }
}
