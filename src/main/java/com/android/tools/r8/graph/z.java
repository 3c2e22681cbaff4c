/*
 * Registry of method definitions grouped by holder type, together with the factory and the option
 * bits. a files each o1 under its reference's holder and creates the e2 on first use. b(y5) goes
 * through that map and returns null when either the holder or the method is unknown.
 */
package com.android.tools.r8.graph;

import com.android.tools.r8.internal.an1;
import com.android.tools.r8.shaking.i;
import java.util.IdentityHashMap;
import java.util.Map;

public final class z {
  private final u3 factory;
  private final an1 options;
  private final Map<j6, e2> classes = new IdentityHashMap<>();

  public z(u3 factory, an1 options) {
    this.factory = factory;
    this.options = options;
  }

  /**
   * A later method with the same reference replaces the earlier one in the holder's map.
   */
  public void a(o1... methods) {
    for (o1 m : methods) {
      classes.computeIfAbsent(m.a.a, e2::new).m.put(m.a, m);
    }
  }

  public u3 b() {
    return factory;
  }

  public an1 G() {
    return options;
  }

  public e2 g(j6 type) {
    return classes.get(type);
  }

  public o1 b(y5 method) {
    e2 holder = g(method.a);
    return holder == null ? null : holder.a(method);
  }

  public i f() {
    return new i(this);
  }
}
