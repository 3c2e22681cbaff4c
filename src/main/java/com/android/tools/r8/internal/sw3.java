/*
 * Mutable set that compares members with ==, not equals; its order is unspecified.
 */
package com.android.tools.r8.internal;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class sw3 {

  public static <T> Set<T> c() {
    return Collections.newSetFromMap(new IdentityHashMap<>());
  }
}
