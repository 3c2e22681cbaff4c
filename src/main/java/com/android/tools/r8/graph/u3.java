/*
 * Interns type descriptors, method references and field references by string key in one map, so
 * equal keys always yield the same object and identity comparison works. The constructor prebuilds
 * well-known references into the nested a and b slot holders. Field initializers run in textual
 * order before the constructor body, so the types above D4 and E4 already exist when append runs.
 */
package com.android.tools.r8.graph;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class u3 {

  /**
   * Plain slot holder for method references; any slot this class does not assign starts null.
   */
  public static final class a {
    public y5 a, b, d, f, g, k, l, A;
  }

  public static final class b {
    public l3 a;
    public y5 c, d, e, f, g, h, i, j;
  }

  /**
   * One intern table for all three kinds; their keys differ in shape: a bare descriptor,
   * holder.name(params)ret, or holder.name:type.
   */
  private final Map<String, Object> m = new HashMap<>();
  public final j6 q2 = a("Ljava/lang/Enum;");
  public final j6 t2 = a("Ljava/util/Objects;");
  public final j6 j2 = a("Ljava/lang/String;");
  public final j6 O2 = a("Ljava/lang/System;");
  public final j6 l2 = a("Ljava/lang/Object;");
  public final j6 M1 = a("I");
  public final j6 V1 = a("[I");
  public final j6 d2 = a("Ljava/lang/Integer;");
  public final b Z4 = new b();
  public final a N4 = new a();
  /**
   * append reads l2 and j2, so these two fields must stay declared below them.
   */
  public final a D4 = append(a("Ljava/lang/StringBuilder;"));
  public final a E4 = append(a("Ljava/lang/StringBuffer;"));
  public final a M4 = new a();
  public final a R4 = new a();
  public final a d5 = new a();

  public u3() {
    j6 z = a("Z");
    Z4.a = a(q2, j2, "name");
    Z4.c = a(q2, "valueOf", q2, a("Ljava/lang/Class;"), j2);
    Z4.d = a(q2, "ordinal", M1);
    Z4.e = a(q2, "name", j2);
    Z4.f = a(q2, "toString", j2);
    Z4.g = a(q2, "equals", z, l2);
    Z4.h = a(l2, "equals", z, l2);
    Z4.i = a(q2, "compareTo", M1, q2);
    Z4.j = a(q2, "hashCode", M1);
    N4.b = a(l2, "clone", l2);
    N4.d = a(l2, "getClass", a("Ljava/lang/Class;"));
    M4.a = a(t2, "equals", z, l2, l2);
    M4.f = a(t2, "requireNonNull", l2, l2);
    M4.g = a(t2, "requireNonNull", l2, l2, j2);
    M4.k = a(t2, "toString", j2, l2);
    R4.A = a(j2, "valueOf", j2, l2);
    d5.a = a(O2, "arraycopy", a("V"), l2, M1, l2, M1, M1);
    d5.b = a(O2, "identityHashCode", M1, l2);
  }

  private a append(j6 t) {
    a g = new a();
    g.k = a(t, "append", t, l2);
    g.l = a(t, "append", t, j2);
    return g;
  }

  @SuppressWarnings("unchecked")
  private <T> T intern(String key, Supplier<T> make) {
    Object o = m.get(key);
    if (o == null) {
      m.put(key, o = make.get());
    }
    return (T) o;
  }

  /**
   * For arrays, the element type is interned first with every leading '[' stripped, so "[[I" links
   * to "I". intern uses get then put rather than computeIfAbsent, so this nested insert does not
   * modify the map in the middle of a compute.
   */
  public j6 a(String s) {
    return intern(s, () -> new j6(s, s.startsWith("[") ? a(s.replaceFirst("^\\[+", "")) : null));
  }

  /**
   * Key example: "Ljava/lang/Object;.equals(Ljava/lang/Object;)Z"; the params array is stored as
   * given.
   */
  public y5 a(j6 holder, String name, j6 ret, j6... params) {
    String p = Stream.of(params).map(t -> t.s).collect(Collectors.joining("", "(", ")"));
    return intern(holder.s + "." + name + p + ret.s, () -> new y5(holder, name, ret, params));
  }

  /**
   * Key example: "Ljava/lang/Enum;.name:Ljava/lang/String;".
   */
  public l3 a(j6 holder, j6 type, String name) {
    return intern(holder.s + "." + name + ":" + type.s, () -> new l3(holder, type, name));
  }
}
