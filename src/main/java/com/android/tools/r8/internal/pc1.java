/*
 * Instruction base with an operand list f, an optional out value, an owning block and a position.
 * The constructor registers the instruction as a user of each operand and as its out value's
 * definition. a(i, value), detach and ad keep those links paired. The remaining methods are
 * instanceof tests and casts that return null on a mismatch.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j1;
import java.util.ArrayList;
import java.util.List;

public class pc1 {
  /**
   * Change operands through a(i, value) so the users lists stay in step; an operand repeated in
   * several slots appears once per slot in users.
   */
  public final ArrayList<dk4> f = new ArrayList<>();
  dk4 out;
  yc block;
  private e03 position;

  pc1(dk4 out, List<dk4> operands) {
    for (dk4 v : operands) {
      f.add(v);
      v.users.add(this);
    }
    this.out = out;
    if (out != null) {
      out.definition = this;
    }
  }

  public dk4 a(int i) {
    return f.get(i);
  }

  /**
   * Removes one occurrence of this from the old value's users before adding it to the new one, so
   * repeated slots stay counted correctly.
   */
  public void a(int i, dk4 value) {
    f.get(i).users.remove(this);
    f.set(i, value);
    value.users.add(this);
  }

  public dk4 c() {
    return out;
  }

  public boolean h1() {
    return out != null;
  }

  /**
   * True only when an out value exists and still has users or phi users.
   */
  public boolean j1() {
    return out != null && out.F();
  }

  public j1 p() {
    return out == null ? null : out.local;
  }

  public yc q() {
    return block;
  }

  public e03 getPosition() {
    return position;
  }

  public void b(e03 position) {
    this.position = position;
  }

  /**
   * Unlinks the instruction from its operands but leaves out and its definition link as they are.
   */
  void detach() {
    for (dk4 v : f) {
      v.users.remove(this);
    }
    block = null;
  }

  /**
   * Returns null instead of throwing when the class does not match.
   */
  private <T> T as(Class<T> c) {
    return c.isInstance(this) ? c.cast(this) : null;
  }

  public boolean o1() {
    return this instanceof ar;
  }

  public boolean x1() {
    return this instanceof aq;
  }

  public aq F() {
    return as(aq.class);
  }

  public boolean N1() {
    return this instanceof bq;
  }

  public bq Y() {
    return as(bq.class);
  }

  public boolean M1() {
    return this instanceof a71;
  }

  public a71 X() {
    return as(a71.class);
  }

  public boolean U1() {
    return this instanceof ko1;
  }

  public ko1 h0() {
    return as(ko1.class);
  }

  public boolean e2() {
    return this instanceof nl2;
  }

  public nl2 w0() {
    return as(nl2.class);
  }

  public boolean V1() {
    return this instanceof uo1;
  }

  public uo1 k0() {
    return as(uo1.class);
  }

  public x24 M0() {
    return as(x24.class);
  }

  public boolean r() {
    return this instanceof sb1;
  }

  public sb1 b() {
    return as(sb1.class);
  }

  public boolean q1() {
    return this instanceof k8;
  }

  public k8 z() {
    return as(k8.class);
  }

  public sl2 z0() {
    return as(sl2.class);
  }

  public boolean X1() {
    return this instanceof bp1;
  }

  public bp1 m0() {
    return as(bp1.class);
  }

  public boolean s1() {
    return this instanceof w8;
  }

  public w8 C() {
    return as(w8.class);
  }

  public dn H() {
    return as(dn.class);
  }
}
