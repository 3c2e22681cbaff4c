/*
 * Maps a j6 to its bs0. Lookups also match any type stored among a bs0's b values, which resolves
 * to the owning key. c scans the entries linearly and returns the first match in iteration order.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.l3;
import java.util.IdentityHashMap;
import java.util.Map;

public final class cs0 {
  public final Map<j6, bs0> a = new IdentityHashMap<>();

  public boolean a() {
    return a.isEmpty();
  }

  public bs0 a(j6 type) {
    return a.get(c(type));
  }

  public boolean b(j6 type) {
    return c(type) != null;
  }

  public j6 c(j6 type) {
    for (Map.Entry<j6, bs0> e : a.entrySet()) {
      if (e.getKey() == type || e.getValue().b.containsValue(type)) {
        return e.getKey();
      }
    }
    return null;
  }

  public boolean b(l3 field) {
    bs0 data = a(field.i);
    return data != null && data.c.containsKey(field);
  }

  /**
   * Precondition: b(field) is true; otherwise the lookup or the unboxing throws
   * NullPointerException.
   */
  public int a(l3 field) {
    return a(field.i).c.get(field);
  }
}
