/*
 * Shared predicate that accepts exactly the aq instructions, using pc1.x1.
 */
package com.android.tools.r8.internal;

import java.util.function.Predicate;

public final class n50 {
  public static final Predicate<pc1> a = pc1::x1;
}
