/*
 * Value info for a known long constant c. a rebuilds it as a single s00 that defines a fresh value
 * with the info's type and local and carries its position. b accepts every method.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.z;

public final class py3 extends wy3 {
  public final long c;

  public py3(long c) {
    this.c = c;
  }

  @Override
  public boolean b(z app, ic method) {
    return true;
  }

  @Override
  public pc1[] a(z app, ic method, b61 code, yc2 info) {
    s00 constant = new s00(code.a(info.type, info.local), c);
    constant.b(info.position);
    return new pc1[] {constant};
  }
}
