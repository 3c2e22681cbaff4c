/*
 * Interned type descriptor s; u3 sets k to the innermost non-array type for descriptors starting
 * with '[' and to null otherwise.
 */
package com.android.tools.r8.graph;

import com.android.tools.r8.internal.nf4;
import com.android.tools.r8.internal.np2;

public final class j6 {
  public final String s;
  public final j6 k;

  j6(String s, j6 k) {
    this.s = s;
    this.k = k;
  }

  public j6 B0() {
    return k != null ? k : this;
  }

  public boolean Y0() {
    return s.equals("V");
  }

  public nf4 b(z app) {
    return nf4.a(this, np2.b(), app);
  }

  /**
   * Keeps every leading bracket and swaps the element: "[[LA;" with base "I" gives "[[I", and a
   * non-array gives base.s.
   */
  public j6 a(u3 factory, j6 base) {
    return factory.a(s.substring(0, s.lastIndexOf('[') + 1) + base.s);
  }
}
