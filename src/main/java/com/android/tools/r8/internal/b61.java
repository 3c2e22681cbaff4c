/*
 * Code body of one ic: a list of yc blocks, option bits, and a counter n that numbers each new
 * value, including phis made by gz2. s checks that instruction block links and user lists agree
 * with each other, and throws AssertionError at the first breach. A removes unused phis.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j1;
import java.util.ArrayList;
import java.util.List;

public final class b61 {
  public final an1 i;
  public final List<yc> blocks = new ArrayList<>();
  private final ic method;
  int n;

  public b61(ic method, an1 options) {
    this.method = method;
    this.i = options;
  }

  /**
   * Entry block; throws IndexOutOfBoundsException when blocks is empty.
   */
  public yc l() {
    return blocks.get(0);
  }

  /**
   * Counts the ar instructions at the start of the entry block and stops at the first other
   * instruction.
   */
  public int m() {
    return (int) l().f.stream().takeWhile(pc1::o1).count();
  }

  public ic j() {
    return method;
  }

  public bd w() {
    return new bd(blocks.listIterator());
  }

  /**
   * The post-increment gives each value a distinct number in creation order.
   */
  public dk4 a(nf4 type, j1 local) {
    return new dk4(n++, type, local);
  }

  public s00 a(int value, j1 local) {
    return new s00(a(nf4.k(), local), value);
  }

  /**
   * Either throws or returns true.
   */
  public boolean s() {
    for (yc block : blocks) {
      for (pc1 instruction : block.f) {
        check(instruction.block == block, instruction);
        for (dk4 v : instruction.f) {
          check(v.users.contains(instruction), instruction);
          v.users.forEach(user -> check(user.block != null, user));
        }
      }
      for (gz2 phi : block.p) {
        phi.q.forEach(v -> check(v.phiUsers.contains(phi), phi));
      }
    }
    return true;
  }

  private static void check(boolean holds, Object at) {
    if (!holds) {
      throw new AssertionError(at);
    }
  }

  /**
   * Loops to a fixed point, because removing a phi drops it from its operands' phiUsers, and that
   * can leave an operand phi unused. It iterates over a copy of block.p so that removal does not
   * disturb the loop.
   */
  public void A() {
    for (boolean changed = true; changed; ) {
      changed = false;
      for (yc block : blocks) {
        for (gz2 phi : new ArrayList<>(block.p)) {
          if (!phi.F()) {
            block.p.remove(phi);
            phi.q.forEach(v -> v.phiUsers.remove(phi));
            changed = true;
          }
        }
      }
    }
  }
}
