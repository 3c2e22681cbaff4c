package com.android.tools.r8.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class dt0Test {

  @Test
  public void nothingUnboxedLeavesTheBody() {
    h t = new h();
    t.unboxed.a.clear();
    dk4 e = t.arg(t.E);
    t.call(t.f.Z4.d, t.nul());
    t.call(t.f.Z4.d, e);
    String before = t.dump();
    assertTrue(t.run().isEmpty());
    assertEquals(before, t.dump());
  }

  @Test
  public void ordinalOnAPhiWithNull() {
    h t = new h();
    dk4 e = t.arg(t.E);
    dk4 none = t.nul();
    yc next = t.block(false);
    t.call(t.f.Z4.d, new gz2(t.code, t.E.b(t.app), next, e, none));
    assertTrue(t.run().isEmpty());
    assertEquals(
        "block 0\n  v0 = ar\n  v4 = s00 0\n  v1 = s00 0\n"
            + "block 1\n  v2 = phi(v0, v4)\n  v3 = uo1 ordinal(v2)\n",
        t.dump());
    assertEquals("ordinal", t.shared());
  }
}
