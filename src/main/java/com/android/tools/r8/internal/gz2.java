/*
 * Phi value that, when constructed, takes its number from code.n, registers in the block's p list,
 * and becomes a phi user of each operand. a swaps one operand, moves the phi-user link from the
 * old value to the new one, and reports the phi to affected when that set is given.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class gz2 extends dk4 {
  public final List<dk4> q = new ArrayList<>();

  public gz2(b61 code, nf4 type, yc block, dk4... operands) {
    super(code.n++, type, null);
    for (dk4 v : operands) {
      q.add(v);
      v.phiUsers.add(this);
    }
    block.p.add(this);
  }

  public List<dk4> k0() {
    return q;
  }

  public void a(int i, dk4 value, Set affected) {
    q.get(i).phiUsers.remove(this);
    q.set(i, value);
    value.phiUsers.add(this);
    if (affected != null) {
      affected.add(this);
    }
  }
}
