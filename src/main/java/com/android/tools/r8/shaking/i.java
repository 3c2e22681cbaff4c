/*
 * Looks a method up through app.b and wraps the result in j.
 */
package com.android.tools.r8.shaking;

import com.android.tools.r8.graph.y5;
import com.android.tools.r8.graph.z;

public final class i {
  private final z app;

  public i(z app) {
    this.app = app;
  }

  public j c(y5 method) {
    return new j(app.b(method));
  }
}
