/*
 * Gives each test its own factory, app, body and pass inputs. Every helper appends to the block
 * last created by block, through the ad cursor at, and code.a numbers values in call order, which
 * fixes the vN names expected dumps use. run builds a new dt0 over the same shared maps, and uses
 * reads what processor recorded for method.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.l3;
import com.android.tools.r8.graph.u3;
import com.android.tools.r8.graph.y5;
import com.android.tools.r8.graph.z;
import com.android.tools.r8.graph.proto.j;
import example.Main;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Builds a method body for a test, with E {A, B} unboxed, and runs the pass on it. */
class h {
  final u3 f = new u3();
  final z app = new z(f, new an1());
  final j6 E = f.a("LE;");
  final l3 A = f.a(E, E, "A");
  final l3 B = f.a(E, E, "B");
  final bs0 data = new bs0();
  final cs0 unboxed = new cs0();
  final it0 utilities = new it0(f);
  final ct0 lens = new ct0(f, unboxed);
  final a41 overrides = new a41();
  final dg2 processor = new dg2();
  final j changes = new j();
  final ic method = new ic(f.a(f.a("LT;"), "f", f.M1));
  final b61 code = new b61(method, app.G());
  ad at;

  /**
   * Registers A as 1 and B as 2, then opens block 0 so arguments can be added at once.
   */
  h() {
    data.c.put(A, 1);
    data.c.put(B, 2);
    data.e = 2;
    unboxed.a.put(E, data);
    block(false);
  }

  yc block(boolean catches) {
    yc block = new yc(catches);
    code.blocks.add(block);
    at = block.G();
    return block;
  }

  dk4 v(j6 type) {
    return code.a(type.b(app), null);
  }

  dk4 add(pc1 instruction) {
    at.add(instruction);
    return instruction.c();
  }

  dk4 arg(j6 type) {
    return add(new ar(v(type)));
  }

  dk4 nul() {
    // Adds s00 0 defining a pg3-typed value, the form every test uses for null.
    return add(new s00(code.a(new pg3(), null), 0));
  }

  dk4 call(y5 method, dk4... arguments) {
    return add(new bp1(method, v(method.c), List.of(arguments)));
  }

  dk4 invokeStatic(y5 method, dk4... arguments) {
    return add(new uo1(method, v(method.c), List.of(arguments)));
  }

  Set run() {
    return new dt0(app, overrides, unboxed, utilities).a(code, processor, changes, lens);
  }

  String dump() {
    return Main.print(code);
  }

  /**
   * Names come sorted and space-joined, so expected strings are alphabetical and repeats collapse
   * through the Set.
   */
  String uses(Map<ic, Set<ic>> recorded) {
    return String.join(" ", recorded.get(method).stream().map(m -> m.a.b).sorted().toList());
  }
}
