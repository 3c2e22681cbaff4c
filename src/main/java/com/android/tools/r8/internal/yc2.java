/*
 * Immutable holder of a j1 local, its nf4 type and an e03 position, fields package-visible.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.j1;

public final class yc2 {
  final j1 local;
  final nf4 type;
  final e03 position;

  public yc2(j1 local, nf4 type, e03 position) {
    this.local = local;
    this.type = type;
    this.position = position;
  }
}
