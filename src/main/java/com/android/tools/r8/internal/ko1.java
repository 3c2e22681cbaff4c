/*
 * Invoke base whose first argument, H2, is the receiver and whose call kind comes from B2. d swaps
 * the out value, points the new value's definition here, and returns the old value, whose
 * definition it does not change.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;
import java.util.List;

public abstract class ko1 extends jo1 {

  ko1(y5 k, dk4 out, List<dk4> arguments) {
    super(k, out, arguments);
  }

  public dk4 H2() {
    return a(0);
  }

  public abstract zo1 B2();

  public dk4 d(dk4 value) {
    dk4 old = out;
    out = value;
    if (value != null) {
      value.definition = this;
    }
    return old;
  }
}
