/*
 * ko1 invoke whose B2 kind is VIRTUAL; pc1.X1 and m0 test for it and cast to it.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;
import java.util.List;

public final class bp1 extends ko1 {

  public bp1(y5 k, dk4 out, List<dk4> arguments) {
    super(k, out, arguments);
  }

  @Override
  public zo1 B2() {
    return zo1.VIRTUAL;
  }
}
