/*
 * Records which methods each method uses, in three identity maps keyed by the using method; d, f
 * and b add to shared, local and redirected respectively.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class fg2 implements rs0 {
  public final Map<ic, Set<ic>> shared = new IdentityHashMap<>();
  public final Map<ic, Set<ic>> local = new IdentityHashMap<>();
  public final Map<ic, Set<ic>> redirected = new IdentityHashMap<>();

  /**
   * The key is method and target joins its set; the set is identity-based and created on first
   * record, so a repeat is stored once.
   */
  private static void record(Map<ic, Set<ic>> uses, ic target, ic method) {
    uses.computeIfAbsent(method, m -> sw3.c()).add(target);
  }

  public void d(ic utility, ic method) {
    record(shared, utility, method);
  }

  public void f(ic utility, ic method) {
    record(local, utility, method);
  }

  public void b(ic target, ic method) {
    record(redirected, target, method);
  }
}
