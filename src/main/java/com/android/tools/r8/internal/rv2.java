/*
 * Single-constant enum that ct0.a takes as its mode argument.
 */
package com.android.tools.r8.internal;

public enum rv2 {
  c
}
