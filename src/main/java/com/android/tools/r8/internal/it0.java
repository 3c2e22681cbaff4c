/*
 * Creates and caches ic definitions for generated helper methods. Each type gets one jt0 whose
 * holder descriptor replaces ";" with "$EnumUnboxingLocalUtility;", so "LFoo;" becomes
 * "LFoo$EnumUnboxingLocalUtility;". One shared uw3 is built in the constructor. make interns the
 * reference and maps it to a single ic, so a repeated request returns the same object.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.u3;
import com.android.tools.r8.graph.y5;
import java.util.IdentityHashMap;
import java.util.Map;

public final class it0 {
  final u3 factory;
  private final Map<j6, jt0> local = new IdentityHashMap<>();
  private final Map<y5, ic> made = new IdentityHashMap<>();
  public final uw3 b;

  public it0(u3 factory) {
    this.factory = factory;
    b = new uw3(this, factory.a("LEnumUnboxingSharedUtility;"));
  }

  public jt0 a(j6 type) {
    return local.computeIfAbsent(
        type, t -> new jt0(this, factory.a(t.s.replace(";", "$EnumUnboxingLocalUtility;"))));
  }

  ic make(j6 holder, String name, j6 ret, j6... params) {
    return made.computeIfAbsent(factory.a(holder, name, ret, params), ic::new);
  }
}
