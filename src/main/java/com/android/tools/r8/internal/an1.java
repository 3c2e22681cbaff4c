/*
 * Option flags held as a BitSet; a reads one bit, and an unset bit gives false.
 */
package com.android.tools.r8.internal;

import java.util.BitSet;

public final class an1 extends BitSet {

  public boolean a(int option) {
    return get(option);
  }
}
