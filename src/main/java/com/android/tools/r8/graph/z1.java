/*
 * Mutable holder for one ps0 in a, read through o; it starts null.
 */
package com.android.tools.r8.graph;

import com.android.tools.r8.internal.ps0;

public final class z1 {
  public ps0 a;

  public ps0 o() {
    return a;
  }
}
