/*
 * Identity map between method references; a returns null when a method is unmapped.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;
import java.util.IdentityHashMap;

public final class md extends IdentityHashMap<y5, y5> {

  public y5 a(y5 method) {
    return get(method);
  }
}
