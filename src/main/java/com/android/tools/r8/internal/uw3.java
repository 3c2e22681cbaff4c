/*
 * Shared helper methods on one holder, each made through it0.make so that repeated calls return
 * the same cached ic. The values helper c, which takes an int and returns int[], is made in the
 * constructor; the others are made on first request.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.u3;
import com.android.tools.r8.graph.z;

public final class uw3 {
  private final it0 utilities;
  private final j6 holder;
  private final u3 f;
  public final ic c;

  /**
   * f must be assigned before c is made, since c's parameter types are read from it.
   */
  uw3(it0 utilities, j6 holder) {
    this.utilities = utilities;
    this.holder = holder;
    f = utilities.factory;
    c = make("values", f.V1, f.M1);
  }

  private ic make(String name, j6 ret, j6... params) {
    return utilities.make(holder, name, ret, params);
  }

  public ic b(z app) {
    return make("boxed", f.d2, f.M1);
  }

  public ic c(z app) {
    return make("zeroCheck", f.a("V"), f.M1);
  }

  public ic d(z app) {
    return make("zeroCheckMessage", f.a("V"), f.M1, f.j2);
  }

  public ic e(z app) {
    return make("equals", f.a("Z"), f.M1, f.M1);
  }

  public ic f(z app) {
    return make("compareTo", f.M1, f.M1, f.M1);
  }

  public ic g(z app) {
    return make("objectsEquals", f.a("Z"), f.M1, f.M1);
  }

  public ic h(z app) {
    return make("ordinal", f.M1, f.M1);
  }
}
