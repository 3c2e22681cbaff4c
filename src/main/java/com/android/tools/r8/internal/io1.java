/*
 * Builder base holding a target method d and an argument list that stays empty until a replaces
 * it; a returns this for chaining.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;
import java.util.List;

public class io1 {
  public y5 d;
  List<dk4> arguments = List.of();

  public io1 a(List<dk4> arguments) {
    this.arguments = arguments;
    return this;
  }
}
