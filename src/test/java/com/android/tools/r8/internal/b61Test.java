/*
 * Checks that b61.A drops a phi nobody uses together with the phi only it used, leaving e.F()
 * false, and that s() passes with an a71 user but throws AssertionError once e.users is cleared.
 */
package com.android.tools.r8.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class b61Test {

  @Test
  public void unusedPhisAreDroppedAndBrokenUsersAreCaught() {
    h t = new h();
    dk4 e = t.arg(t.E);
    yc next = t.block(false);
    gz2 inner = new gz2(t.code, t.E.b(t.app), next, e);
    new gz2(t.code, t.E.b(t.app), next, inner, e);
    t.code.A();
    assertTrue(next.r().isEmpty());
    assertFalse(e.F());
    t.add(new a71(e));
    assertTrue(t.code.s());
    e.users.clear();
    assertThrows(AssertionError.class, t.code::s);
  }
}
