/*
 * Instruction cursor that ad implements: step back, seek by a predicate, and insert invokes.
 */
package com.android.tools.r8.internal;

import java.util.Collection;
import java.util.function.Predicate;

public interface uc1 {
  pc1 previous();

  pc1 a(Predicate<pc1> accept);

  uc1 a(b61 code, bd blocks, Collection<uo1> instructions, an1 options);
}
