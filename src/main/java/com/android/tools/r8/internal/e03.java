/*
 * Immutable position holding one line number, attached to instructions through pc1.b.
 */
package com.android.tools.r8.internal;

public final class e03 {
  public final int line;

  public e03(int line) {
    this.line = line;
  }
}
