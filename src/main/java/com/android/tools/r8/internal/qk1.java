/*
 * Sentinel type with no j6, shared as nf4's INT; nf4.x is false for it.
 */
package com.android.tools.r8.internal;

public final class qk1 extends nf4 {

  qk1() {
    super(null, null);
  }
}
