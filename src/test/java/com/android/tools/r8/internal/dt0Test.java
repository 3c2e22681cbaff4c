package com.android.tools.r8.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.proto.b;
import com.android.tools.r8.graph.proto.k;
import java.util.List;
import java.util.Set;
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
  public void ordinalOnPhisWithNullShareOneZero() {
    h t = new h();
    dk4 e = t.arg(t.E);
    dk4 none = t.nul();
    yc next = t.block(false);
    t.call(t.f.Z4.d, new gz2(t.code, t.E.b(t.app), next, e, none));
    t.call(t.f.Z4.d, new gz2(t.code, t.E.b(t.app), next, none, e));
    assertTrue(t.run().isEmpty());
    assertEquals(
        "block 0\n  v0 = ar\n  v6 = s00 0\n  v1 = s00 0\n"
            + "block 1\n  v2 = phi(v0, v6)\n  v4 = phi(v6, v0)\n"
            + "  v3 = uo1 ordinal(v2)\n  v5 = uo1 ordinal(v4)\n",
        t.dump());
    assertEquals("ordinal", t.shared());
  }

  @Test
  public void argumentsConstantRemovedAndRetyped() {
    h t = new h();
    t.changes.b.a.put(0, new k(t.f.M1, t.f.M1, new py3(2)));
    t.changes.b.a.put(1, new b(true));
    t.changes.b.a.put(2, new k(t.E, t.f.M1, null));
    dk4 x = t.arg(t.f.M1);
    dk4 e = t.arg(t.f.M1);
    yc next = t.block(false);
    gz2 phi = new gz2(t.code, nf4.k(), next, x, x);
    t.add(new a71(x, phi));
    t.call(t.f.Z4.d, e);
    assertEquals(Set.of(phi), t.run());
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v4 = s00 2\n"
            + "block 1\n  v2 = phi(v4, v4)\n  a71(v4, v2)\n  v3 = uo1 ordinal(v1)\n",
        t.dump());
  }

  @Test
  public void castsClassInitializationsAndNullCompares() {
    h t = new h();
    dk4 e = t.arg(t.E);
    dk4 s = t.arg(t.f.j2);
    dk4 none = t.nul();
    t.block(false);
    for (dk4 v : List.of(e, s)) {
      j6 type = v == e ? t.E : t.f.j2;
      dk4 cast = t.add(new aq(type, t.v(type), v));
      t.add(new bq(type));
      t.add(new a71(cast, none));
    }
    t.run();
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v2 = s00 0\n"
            + "block 1\n  v5 = s00 0\n  a71(v0, v5)\n  v4 = aq(v1)\n  bq\n  a71(v4, v2)\n",
        t.dump());
  }
}
