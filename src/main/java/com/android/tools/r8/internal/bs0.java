/*
 * Per-type data: an fs0 per field in a, an int-to-type map b that cs0.c searches, an int per field
 * in c, a field set d, and e starting at -1.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j6;
import com.android.tools.r8.graph.l3;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class bs0 {
  public final Map<l3, fs0> a = new HashMap<>();
  public final Map<Integer, j6> b = new HashMap<>();
  public final Map<l3, Integer> c = new HashMap<>();
  public final Set<l3> d = new HashSet<>();
  public int e = -1;
}
