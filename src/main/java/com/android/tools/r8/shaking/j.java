/*
 * Wraps a possibly null o1; r returns its K() ic, or null when no definition exists.
 */
package com.android.tools.r8.shaking;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.o1;

public final class j {
  private final o1 definition;

  j(o1 definition) {
    this.definition = definition;
  }

  public ic r() {
    return definition == null ? null : definition.K();
  }
}
