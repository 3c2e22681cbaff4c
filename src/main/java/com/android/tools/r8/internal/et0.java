/*
 * Result wrapper holding the method reference chosen by ct0.a.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;

public final class et0 {
  public final y5 a;

  et0(y5 a) {
    this.a = a;
  }
}
