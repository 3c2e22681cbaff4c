/*
 * Holds one c, the per-index argument info map, in field b.
 */
package com.android.tools.r8.graph.proto;

public final class j {
  public final c b = new c();
}
