/*
 * Helper methods for one type, all made on this jt0's holder through it0.make, so each name and
 * signature maps to one cached ic. a names its getter "get" plus the field name, taking an int and
 * returning the field type: field x of type String gives getx(I)Ljava/lang/String;.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.l3;
import com.android.tools.r8.graph.z;

public final class jt0 {
  private final it0 utilities;
  private final j6 holder;

  jt0(it0 utilities, j6 holder) {
    this.utilities = utilities;
    this.holder = holder;
  }

  public ic a(z app, l3 field) {
    return utilities.make(holder, "get" + field.n, field.f, utilities.factory.M1);
  }

  public ic b(z app) {
    return utilities.make(holder, "stringValueOf", utilities.factory.j2, utilities.factory.M1);
  }

  public ic c(z app) {
    return utilities.make(holder, "valueOf", utilities.factory.M1, utilities.factory.j2);
  }
}
