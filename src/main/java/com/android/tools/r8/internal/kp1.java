/*
 * True when any item passes test; false for an empty collection.
 */
package com.android.tools.r8.internal;

import java.util.Collection;
import java.util.function.Predicate;

public final class kp1 {

  public static <T> boolean b(Collection<T> items, Predicate<? super T> test) {
    return items.stream().anyMatch(test);
  }
}
