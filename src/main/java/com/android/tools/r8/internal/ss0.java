/*
 * True when the array type's element, or the type itself when it is not an array, is Object.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.u3;

public final class ss0 {

  public static boolean a(nl2 array, u3 factory) {
    return array.l.B0() == factory.l2;
  }
}
