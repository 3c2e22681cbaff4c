/*
 * Instruction base carrying a target method reference k, which F2 returns.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;
import java.util.List;

public abstract class jo1 extends pc1 {
  public final y5 k;

  jo1(y5 k, dk4 out, List<dk4> arguments) {
    super(out, arguments);
    this.k = k;
  }

  public y5 F2() {
    return k;
  }
}
