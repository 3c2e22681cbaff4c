/*
 * Holds one j6 type and the methods filed under it, keyed by y5 identity; z fills m.
 */
package com.android.tools.r8.graph;

import java.util.IdentityHashMap;
import java.util.Map;

public final class e2 {
  public final j6 a;
  final Map<y5, o1> m = new IdentityHashMap<>();

  e2(j6 a) {
    this.a = a;
  }

  public o1 a(y5 r) {
    return m.get(r);
  }
}
