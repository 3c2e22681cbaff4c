/*
 * A b that is never removed and records an argument type change from f() to e(); the public field
 * e holds a wy3.
 */
package com.android.tools.r8.graph.proto;

import com.android.tools.r8.graph.j6;
import com.android.tools.r8.internal.wy3;

public final class k extends b {
  public final wy3 e;
  private final j6 oldType;
  private final j6 newType;

  public k(j6 oldType, j6 newType, wy3 e) {
    super(false);
    this.oldType = oldType;
    this.newType = newType;
    this.e = e;
  }

  public j6 e() {
    return newType;
  }

  public j6 f() {
    return oldType;
  }
}
