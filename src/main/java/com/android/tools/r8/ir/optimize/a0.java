/*
 * Contract dt0 implements: a takes a b61 body, dg2, changes and lens, returning a raw Set.
 */
package com.android.tools.r8.ir.optimize;

import com.android.tools.r8.graph.proto.j;
import com.android.tools.r8.internal.b61;
import com.android.tools.r8.internal.dg2;
import com.android.tools.r8.internal.po2;
import java.util.Set;

public interface a0 {
  Set a(b61 code, dg2 processor, j changes, po2 lens);
}
