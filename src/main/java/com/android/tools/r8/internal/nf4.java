/*
 * Value type made of a j6 plus array info z8; one-character descriptors share the qk1 instance
 * INT. a builds array info recursively from the element type: for "[[I" the bracket count is 2 and
 * the element resolves to INT. s holds for non-array, non-qk1 types, and x is false only for qk1
 * instances.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.z;

public class nf4 {
  private static final qk1 INT = new qk1();
  private final j6 type;
  private final z8 array;

  nf4(j6 type, z8 array) {
    this.type = type;
    this.array = array;
  }

  public static nf4 k() {
    return INT;
  }

  public static nf4 a(j6 type, np2 nullability, z app) {
    if (type.s.length() == 1) {
      return INT;
    }
    return new nf4(
        type,
        type.k == null ? null : new z8(type.s.lastIndexOf('[') + 1, a(type.k, nullability, app)));
  }

  public j6 D() {
    return type;
  }

  public boolean s() {
    return type != null && array == null && x();
  }

  public nf4 b() {
    return this;
  }

  public z8 a() {
    return array;
  }

  public boolean x() {
    return !(this instanceof qk1);
  }
}
