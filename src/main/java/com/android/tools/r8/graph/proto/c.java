/*
 * Maps argument indexes to b, and an index with no entry reads as a shared unchanged b.
 */
package com.android.tools.r8.graph.proto;

import java.util.HashMap;
import java.util.Map;

public final class c {
  private static final b UNCHANGED = new b(false);
  public final Map<Integer, b> a = new HashMap<>();

  public b a(int index) {
    return a.getOrDefault(index, UNCHANGED);
  }

  /**
   * Counts removed entries strictly below n: with 0 and 2 removed, n=3 gives 2 and n=2 gives 1.
   */
  public static int a(int n, Map<Integer, b> infos) {
    return (int) infos.entrySet().stream().filter(e -> e.getKey() < n && e.getValue().c()).count();
  }
}
