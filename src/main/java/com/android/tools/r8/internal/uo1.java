/*
 * Invoke instruction with a plain target; e resolves k through app.b and returns the registered
 * o1, or null when it is unknown.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.g2;
import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.y5;
import com.android.tools.r8.graph.z;
import java.util.List;

public final class uo1 extends jo1 {

  public uo1(y5 k, dk4 out, List<dk4> arguments) {
    super(k, out, arguments);
  }

  public g2 e(z app, ic context) {
    return app.b(k);
  }
}
