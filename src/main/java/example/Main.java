/*
 * Builds a two-block body for f by hand, block 0 holding the E argument and a null constant, block
 * 1 a phi of both feeding a Z4.d call. It prints the body, runs dt0 with A and B registered as 1
 * and 2, prints again, then lists returned phis and recorded shared utilities.
 */
package example;

import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.u3;
import com.android.tools.r8.graph.z;
import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.proto.j;
import com.android.tools.r8.internal.*;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Does the compiler's part for one method, {@code int f(E e)}, and runs the pass on it. */
public final class Main {

  /**
   * Produces the dump format every dt0Test expectation is written in: a 'block N' header, phis
   * first, then one indented line per instruction.
   */
  public static String print(b61 code) {
    StringBuilder out = new StringBuilder();
    for (yc block : code.blocks) {
      // indexOf scans for the first equal element; yc keeps Object.equals, so this is the block's
      // own list position.
      out.append("block ").append(code.blocks.indexOf(block)).append(block.x() ? " (catch)" : "");
      for (gz2 phi : block.r()) {
        out.append("\n  v").append(phi.n).append(" = phi").append(names(phi.q));
      }
      for (pc1 instruction : block.f) {
        // The 'vN = ' prefix appears only when h1() holds, numbering by the n of the value c()
        // returns.
        out.append("\n  ").append(instruction.h1() ? "v" + instruction.c().n + " = " : "");
        out.append(instruction.getClass().getSimpleName());
        // jo1 lines add F2().b and s00 lines add k, giving for example 'uo1 ordinal(v0)' or 's00
        // 2'.
        if (instruction instanceof jo1) {
          out.append(' ').append(((jo1) instruction).F2().b);
        } else if (instruction instanceof s00) {
          out.append(' ').append(((s00) instruction).k);
        }
        out.append(instruction.f.isEmpty() ? "" : names(instruction.f));
      }
      out.append('\n');
    }
    return out.toString();
  }

  public static String names(List<? extends dk4> values) {
    return values.stream().map(v -> "v" + v.n).collect(Collectors.joining(", ", "(", ")"));
  }

  public static void main(String[] args) {
    u3 factory = new u3();
    z app = new z(factory, new an1());
    j6 e = factory.a("Lexample/E;");
    bs0 data = new bs0();
    data.c.put(factory.a(e, e, "A"), 1);
    data.c.put(factory.a(e, e, "B"), 2);
    data.e = 2;
    cs0 unboxed = new cs0();
    unboxed.a.put(e, data);

    ic method = new ic(factory.a(factory.a("Lexample/Main;"), "f", factory.M1, e));
    b61 code = new b61(method, app.G());
    yc entry = new yc(false);
    yc next = new yc(false);
    code.blocks.add(entry);
    code.blocks.add(next);
    dk4 argument = code.a(e.b(app), null);
    dk4 nothing = code.a(new pg3(), null);
    ad at = entry.G();
    at.add(new ar(argument));
    at.add(new s00(nothing, 0));
    // Its null input makes the pass add a zero constant, as the matching dt0Test phi case expects.
    gz2 phi = new gz2(code, e.b(app), next, argument, nothing);
    next.G().add(new bp1(factory.Z4.d, code.a(nf4.k(), null), List.of(phi)));

    System.out.println("before:\n" + print(code));
    dg2 processor = new dg2();
    com.android.tools.r8.ir.optimize.a0 pass = new dt0(app, new a41(), unboxed, new it0(factory));
    Set<?> changed = pass.a(code, processor, new j(), new ct0(factory, unboxed));
    System.out.println("after:\n" + print(code));
    System.out.println("phis whose operand types changed: " + names(List.copyOf((Set<dk4>) changed)));
    processor.d().shared.get(method).forEach(m -> System.out.println("uses shared utility: " + m.a.b));
  }
}
