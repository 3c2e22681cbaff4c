/*
 * Value with a number n, a type, an optional local, its defining instruction, and the instructions
 * and phis that use it. pc1 and gz2 keep users and phiUsers in step when they bind operands, and g
 * rewires every use to another value. x and Q see through aq wrappers to the real definition.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j1;
import com.android.tools.r8.graph.z;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class dk4 {
  public final int n;
  private final nf4 type;
  final j1 local;
  /**
   * Set by pc1's constructor, ko1.d and ad.a; it stays null for phis, because gz2 never sets it.
   */
  pc1 definition;
  final List<pc1> users = new ArrayList<>();
  final List<gz2> phiUsers = new ArrayList<>();

  dk4(int n, nf4 type, j1 local) {
    this.n = n;
    this.type = type;
    this.local = local;
  }

  public nf4 D() {
    return type;
  }

  public boolean i() {
    return this instanceof gz2;
  }

  public pc1 A() {
    return definition;
  }

  /**
   * Follows aq chains: if this value comes from aq(w) and w comes from a dn, x returns that dn. A
   * null definition gives null.
   */
  public pc1 x() {
    return definition != null && definition.x1() ? definition.a(0).x() : definition;
  }

  public boolean Q() {
    return x() instanceof dn;
  }

  /**
   * Returns an identity-based copy, so the caller's set is unaffected by later changes to
   * phiUsers.
   */
  public Set<gz2> i0() {
    Set<gz2> phis = sw3.c();
    phis.addAll(phiUsers);
    return phis;
  }

  /**
   * Iterates over copies, because a(i, other) and phi.a change users and phiUsers during the loop.
   * Every matching operand slot is redirected, including repeated slots in one user.
   */
  public void g(dk4 other) {
    for (pc1 user : new ArrayList<>(users)) {
      for (int i = 0; i < user.f.size(); i++) {
        if (user.f.get(i) == this) {
          user.a(i, other);
        }
      }
    }
    for (gz2 phi : new ArrayList<>(phiUsers)) {
      for (int i = 0; i < phi.q.size(); i++) {
        if (phi.q.get(i) == this) {
          phi.a(i, other, null);
        }
      }
    }
  }

  public boolean F() {
    return !users.isEmpty() || !phiUsers.isEmpty();
  }

  /**
   * Only an s00 definition yields a py3 holding its constant k; any other gets a plain d4.
   */
  public d4 b(z app, ic method, j4 mode) {
    return definition instanceof s00 ? new py3(((s00) definition).k) : new d4();
  }

  /**
   * Adds each transitive user to users, and recurses through a user's out value only when follow
   * accepts the user and it has an out value. The add check stops revisits and cycles.
   */
  public static void a(Predicate<pc1> follow, dk4 value, Set users) {
    for (pc1 user : value.users) {
      if (users.add(user) && follow.test(user) && user.h1()) {
        a(follow, user.c(), users);
      }
    }
  }
}
