/*
 * A block: instruction list f, phi list p behind r(), and a catch-handler flag behind x(); G
 * returns a new ad bound to this block.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;
import java.util.List;

public final class yc {
  public final xc f = new xc();
  final List<gz2> p = new ArrayList<>();
  private final boolean catchHandlers;

  public yc(boolean catchHandlers) {
    this.catchHandlers = catchHandlers;
  }

  public List<gz2> r() {
    return p;
  }

  public boolean x() {
    return catchHandlers;
  }

  public ad G() {
    return new ad(this);
  }
}
