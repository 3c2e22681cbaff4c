/*
 * po2 holding a factory, a cs0, a d31, an md rename map and an identity set s. a maps the method
 * through i and keeps the original when i has no entry for it.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.u3;
import com.android.tools.r8.graph.y5;
import java.util.Set;

public final class ct0 extends po2 {
  public final u3 c_2;
  public final d31 d = new d31();
  public final md i = new md();
  public final cs0 r;
  public final Set<y5> s = sw3.c();

  public ct0(u3 c_2, cs0 r) {
    this.c_2 = c_2;
    this.r = r;
  }

  public et0 a(y5 method, y5 context, zo1 type, d31 below, rv2 mode) {
    y5 moved = i.a(method);
    return new et0(moved != null ? moved : method);
  }
}
