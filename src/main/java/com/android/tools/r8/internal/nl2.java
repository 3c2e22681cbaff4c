/*
 * Instruction with element operands, an out value and a j6 l; ss0.a checks l's element type.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import java.util.List;

public final class nl2 extends pc1 {
  public final j6 l;

  public nl2(j6 l, dk4 out, List<dk4> elements) {
    super(out, elements);
    this.l = l;
  }
}
