/*
 * Single-constant enum that dk4.b takes as its mode argument.
 */
package com.android.tools.r8.internal;

public enum j4 {
  a
}
