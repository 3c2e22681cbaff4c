/*
 * Runs dt0 through h on hand-built bodies with E's A and B unboxed to 1 and 2, checking the full
 * Main.print dump, the returned phi set and which utilities dg2 recorded as shared, local or
 * redirected. Expected dumps depend on value numbers: rewrites get fresh numbers after every value
 * a test made, so adding or reordering any t.v, t.add, t.nul or t.call shifts them.
 */
package com.android.tools.r8.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.l3;
import com.android.tools.r8.graph.o1;
import com.android.tools.r8.graph.y5;
import com.android.tools.r8.graph.proto.b;
import com.android.tools.r8.graph.proto.k;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class dt0Test {

  @Test
  public void nothingUnboxedLeavesTheBody() {
    h t = new h();
    // With E absent from the map, the body, calls on null included, must come out identical and no
    // phi be reported.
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
    // Both phis' null inputs now share one new zero v6, placed in block 0 right after ar while s00
    // v1 stays; each Z4.d call becomes uo1 ordinal.
    assertEquals(
        "block 0\n  v0 = ar\n  v6 = s00 0\n  v1 = s00 0\n"
            + "block 1\n  v2 = phi(v0, v6)\n  v4 = phi(v6, v0)\n"
            + "  v3 = uo1 ordinal(v2)\n  v5 = uo1 ordinal(v4)\n",
        t.dump());
    assertEquals("ordinal", t.uses(t.processor.d().shared));
  }

  @Test
  public void argumentsConstantRemovedAndRetyped() {
    h t = new h();
    // Three entries for two ar instructions: the dump shows v0's uses replaced by the py3 constant
    // 2 and v1 treated as E through the E-to-M1 entry.
    t.changes.b.a.put(0, new k(t.f.M1, t.f.M1, new py3(2)));
    t.changes.b.a.put(1, new b(true));
    t.changes.b.a.put(2, new k(t.E, t.f.M1, null));
    dk4 x = t.arg(t.f.M1);
    dk4 e = t.arg(t.f.M1);
    yc next = t.block(false);
    // phi is fed only by x, so switching x's uses to the new constant v4 changes its operands; it
    // is the only phi returned.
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
    // For E the cast goes, its user reads v0, bq on E is removed, and the null compared against
    // becomes a new zero v5 ahead of the compare; the j2 side is untouched.
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v2 = s00 0\n"
            + "block 1\n  v5 = s00 0\n  a71(v0, v5)\n  v4 = aq(v1)\n  bq\n  a71(v4, v2)\n",
        t.dump());
  }

  @Test
  public void enumMethodsOnUnboxedValues() {
    h t = new h();
    j6 other = t.f.a("LF;");
    t.unboxed.a.put(other, new bs0());
    ic override = new ic(t.f.a(t.f.a("LF$U;"), "toString", t.f.j2, t.f.M1));
    t.app.a(override);
    // lens.i sends Z4.f on F to the F$U override, expected as uo1 toString(v2).
    t.lens.i.put(t.f.Z4.f.a(other, t.f), override.a);
    dk4 e = t.arg(t.E);
    dk4 g = t.arg(t.E);
    dk4 o = t.arg(other);
    t.block(false);
    for (y5 m : List.of(t.f.Z4.d, t.f.Z4.j, t.f.Z4.e, t.f.Z4.f)) {
      t.call(m, e);
    }
    for (y5 m : List.of(t.f.Z4.i, t.f.Z4.g, t.f.Z4.h)) {
      t.call(m, e, g);
    }
    t.call(t.f.Z4.f, o);
    t.add(new bp1(t.f.N4.d, null, List.of(e)));
    t.run();
    // Z4.d and Z4.j become ordinal, Z4.e and Z4.f on E getname, Z4.i compareTo, Z4.g and Z4.h
    // equals, and the output-less N4.d call zeroCheck, each keeping its output number.
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v2 = ar\n"
            + "block 1\n  v3 = uo1 ordinal(v0)\n  v4 = uo1 ordinal(v0)\n  v5 = uo1 getname(v0)\n"
            + "  v6 = uo1 getname(v0)\n  v7 = uo1 compareTo(v0, v1)\n  v8 = uo1 equals(v0, v1)\n"
            + "  v9 = uo1 equals(v0, v1)\n  v10 = uo1 toString(v2)\n  uo1 zeroCheck(v0)\n",
        t.dump());
    assertEquals("compareTo equals ordinal zeroCheck", t.uses(t.processor.d().shared));
    assertEquals("getname", t.uses(t.processor.d().local));
  }

  @Test
  public void methodDispatchedPerSubtypeOnAConstant() {
    h t = new h();
    j6 sub = t.f.a("LE$1;");
    t.data.b.put(1, sub);
    y5 foo = t.f.a(t.E, "foo", t.f.M1);
    ic override = new ic(t.f.a(t.f.a("LE$U;"), "foo$1", t.f.M1, t.f.M1));
    t.app.a(override);
    t.lens.i.put(foo.a(sub, t.f), override.a);
    t.lens.s.add(foo);
    dk4 e = t.arg(t.E);
    t.call(foo, t.add(new x24(t.B, t.v(t.E))));
    t.call(foo, e);
    t.run();
    // With foo in lens.s, data.b naming E$1 and lens.i mapping foo on E$1 to foo$1, the call on
    // B's read becomes uo1 foo$1 on a new constant 2; the call on the argument stays bp1 foo.
    assertEquals(
        "block 0\n  v0 = ar\n  v4 = s00 2\n  v2 = uo1 foo$1(v4)\n  v3 = bp1 foo(v0)\n", t.dump());
  }

  @Test
  public void appendOfAnUnboxedValueSplitsABlockWithCatchHandlers() {
    h t = new h();
    dk4 builder = t.arg(t.f.D4.k.a);
    dk4 buffer = t.arg(t.f.E4.k.a);
    dk4 e = t.arg(t.E);
    t.block(false);
    t.call(t.f.D4.k, builder, e);
    t.call(t.f.E4.k, buffer, e);
    t.block(true);
    t.call(t.f.D4.k, builder, e);
    t.call(t.f.Z4.d, e);
    t.run();
    // Each append gets its own stringValueOf. In the catch block the conversion stays in block 2
    // and the append and later instructions move to a new catch block 3; block 1 is not split.
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v2 = ar\n"
            + "block 1\n  v7 = uo1 stringValueOf(v2)\n  v3 = bp1 append(v0, v7)\n"
            + "  v8 = uo1 stringValueOf(v2)\n  v4 = bp1 append(v1, v8)\n"
            + "block 2 (catch)\n  v9 = uo1 stringValueOf(v2)\n"
            + "block 3 (catch)\n  v5 = bp1 append(v0, v9)\n  v6 = uo1 ordinal(v2)\n",
        t.dump());
  }

  @Test
  public void staticCallsOnUnboxedValues() {
    h t = new h();
    y5 id = t.f.a(t.f.a("LT;"), "id", t.E, t.E);
    ic mapped = new ic(t.f.a(t.f.a("LT;"), "id$int", t.f.M1, t.f.M1));
    mapped.b.a = new mq(0);
    t.overrides.put(id, mapped.a);
    t.app.a(new ic(id), mapped);
    for (y5 m : List.of(t.f.Z4.c, t.f.M4.f, t.f.M4.g, t.f.M4.k, t.f.R4.A, t.f.M4.a, t.f.d5.b)) {
      t.app.a(new o1(m));
    }
    dk4 e = t.arg(t.E);
    dk4 s = t.arg(t.f.j2);
    t.block(false);
    t.call(t.f.Z4.d, t.invokeStatic(t.f.Z4.c, t.add(new dn(t.E, t.v(t.f.a("Ljava/lang/Class;")))), s));
    t.add(new uo1(t.f.M4.f, null, List.of(e)));
    t.add(new uo1(t.f.M4.g, null, List.of(e, s)));
    t.invokeStatic(t.f.M4.k, e);
    t.invokeStatic(t.f.R4.A, e);
    t.invokeStatic(t.f.M4.a, e, t.nul());
    t.add(new a71(t.invokeStatic(t.f.d5.b, e)));
    t.add(new uo1(t.f.d5.b, null, List.of(e)));
    t.call(t.f.Z4.d, t.invokeStatic(id, e));
    t.invokeStatic(t.f.a(t.f.a("LT;"), "unknown", t.f.M1, t.E), e);
    t.run();
    // Z4.c on E's class constant becomes valueOf(v1), leaving dn; M4.f and M4.g become zero
    // checks, M4.k and R4.A stringValueOf, M4.a with null objectsEquals against a new zero v14 in
    // block 0; d5.b's used result is replaced by v0 and its output-less call removed; id goes to
    // id$int; unknown keeps v0 as is.
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v14 = s00 0\n"
            + "block 1\n  v2 = dn\n  v13 = uo1 valueOf(v1)\n  v4 = uo1 ordinal(v13)\n"
            + "  uo1 zeroCheck(v0)\n  uo1 zeroCheckMessage(v0, v1)\n  v5 = uo1 stringValueOf(v0)\n"
            + "  v6 = uo1 stringValueOf(v0)\n  v7 = s00 0\n  v8 = uo1 objectsEquals(v0, v14)\n"
            + "  a71(v0)\n  v10 = uo1 id$int(v0)\n  v11 = uo1 ordinal(v10)\n  v12 = uo1 unknown(v0)\n",
        t.dump());
    assertEquals("objectsEquals ordinal zeroCheck zeroCheckMessage", t.uses(t.processor.d().shared));
    assertEquals("stringValueOf valueOf", t.uses(t.processor.d().local));
    assertEquals("id$int", t.uses(t.processor.d().redirected));
  }

  @Test
  public void arraysOfUnboxedValues() {
    h t = new h();
    j6 array = t.f.a("[LE;");
    j6 objects = t.f.a("[Ljava/lang/Object;");
    dk4 e = t.arg(t.E);
    dk4 stored = t.arg(array);
    dk4 none = t.nul();
    t.block(false);
    dk4 index = t.add(t.code.a(0, null));
    // The E-array literal's A read and null become constants 1 and 0 and the literal is rebuilt
    // with output v10; the Object[] literal, with code.i not set here, takes v0 directly.
    dk4 filled = t.add(new nl2(array, t.v(array), List.of(t.add(new x24(t.A, t.v(t.E))), none)));
    t.add(new nl2(objects, t.v(objects), List.of(e)));
    t.add(new k8(ud2.OBJECT, t.v(t.E), List.of(filled, index)));
    t.add(new w8(ud2.OBJECT, List.of(stored, index, none)));
    t.run();
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\n  v2 = s00 0\n"
            + "block 1\n  v3 = s00 0\n  v8 = s00 1\n  v9 = s00 0\n  v10 = nl2(v8, v9)\n"
            + "  v11 = nl2(v0)\n  v7 = k8(v10, v3)\n  v12 = s00 0\n  w8(v1, v3, v12)\n",
        t.dump());
    // Block 1 positions: 3 is the rebuilt E-array literal, typed V1; 5 is k8 and 7 the rebuilt w8,
    // both with INT member type as w8.C2 builds.
    assertEquals(t.f.V1, t.code.blocks.get(1).f.get(3).w0().l);
    assertEquals(ud2.INT, t.code.blocks.get(1).f.get(5).z().B2());
    assertEquals(ud2.INT, t.code.blocks.get(1).f.get(7).z().B2());
  }

  @Test
  public void boxingPassSharesOneCallPerValue() {
    h t = new h();
    j6 objects = t.f.a("[Ljava/lang/Object;");
    dk4 e = t.arg(t.E);
    dk4 s = t.arg(t.f.j2);
    t.block(false);
    t.add(new nl2(objects, t.v(objects), List.of(e, s, e)));
    t.code.i.set(36);
    t.run();
    // Both occurrences of e share one boxed call v4; the j2 value v1 is passed unchanged.
    assertEquals(
        "block 0\n  v0 = ar\n  v1 = ar\nblock 1\n  v4 = uo1 boxed(v0)\n  v3 = nl2(v4, v1, v4)\n",
        t.dump());
    assertEquals("boxed", t.uses(t.processor.d().shared));
  }

  @Test
  public void staticReadsAndFieldWrites() {
    h t = new h();
    l3 values = t.f.a(t.E, t.E, "$VALUES");
    l3 ordinal = t.f.a(t.E, t.E, "o");
    l3 other = t.f.a(t.E, t.E, "w");
    t.data.d.add(values);
    t.data.a.put(ordinal, new fs0(true));
    t.data.a.put(other, new fs0(false));
    dk4 e = t.arg(t.E);
    t.add(new x24(t.B, t.v(t.E)));
    // The unused B read is removed and the used A read becomes s00 1 in block 0.
    t.add(new a71(t.add(new x24(t.A, t.v(t.E)))));
    dk4 read = t.v(t.E);
    for (int i = 0; i < 3; i++) {
      t.block(false);
      if (i == 1) {
        // $VALUES, listed in data.d, is read as uo1 values on a new s00 2.
        t.add(new x24(values, read));
      }
      // read is defined only in block 2, yet every N4.b call on it, block 1 included, is replaced
      // by v10.
      t.add(new a71(t.call(t.f.N4.b, read)));
    }
    // sb1 on o, marked fs0(true), becomes shared ordinal, and on w, fs0(false), a local getw; a
    // null operand becomes a new zero v14 just before its call.
    t.add(new sb1(ordinal, e));
    t.add(new sb1(other, e));
    t.add(new sb1(ordinal, t.nul()));
    t.run();
    assertEquals(
        "block 0\n  v0 = ar\n  v8 = s00 1\n  a71(v8)\nblock 1\n  a71(v10)\n"
            + "block 2\n  v9 = s00 2\n  v10 = uo1 values(v9)\n  a71(v10)\nblock 3\n  a71(v10)\n"
            + "  v11 = uo1 ordinal(v0)\n  v12 = uo1 getw(v0)\n  v7 = s00 0\n  v14 = s00 0\n"
            + "  v13 = uo1 ordinal(v14)\n",
        t.dump());
    assertEquals("ordinal values", t.uses(t.processor.d().shared));
    assertEquals("getw", t.uses(t.processor.d().local));
  }

  @Test
  public void newUnboxedInstanceBecomesItsValue() {
    h t = new h();
    t.add(new a71(t.add(new sl2(t.E, 1, t.v(t.E)))));
    t.run();
    // sl2 of E with 1 becomes the constant s00 2 under the fresh number v1, and a71 uses it.
    assertEquals("block 0\n  v1 = s00 2\n  a71(v1)\n", t.dump());
  }
}
