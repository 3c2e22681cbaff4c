/*
 * Abstract d4 hook: b tests a method; a builds pc1 instructions for code.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import com.android.tools.r8.graph.z;

public abstract class wy3 extends d4 {

  public abstract boolean b(z app, ic method);

  public abstract pc1[] a(z app, ic method, b61 code, yc2 info);
}
