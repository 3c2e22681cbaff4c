/*
 * Two constants, VIRTUAL and INTERFACE; declaration order fixes their ordinals.
 */
package com.android.tools.r8.internal;

public enum zo1 {
  VIRTUAL,
  INTERFACE
}
