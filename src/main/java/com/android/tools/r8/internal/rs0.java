/*
 * Callback with two hooks, each recording that a method uses a utility method.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.ic;

public interface rs0 {
  void d(ic utility, ic method);

  void f(ic utility, ic method);
}
