/*
 * Mutable bag of values, a type and a position, all starting null.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import java.util.List;

public final class ml2 {
  public List<dk4> d;
  public dk4 a;
  public j6 e;
  public e03 b;
}
