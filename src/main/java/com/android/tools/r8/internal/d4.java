/*
 * Base value info; m downcasts to py3, and gives null for any other class.
 */
package com.android.tools.r8.internal;

public class d4 {

  public py3 m() {
    return this instanceof py3 ? (py3) this : null;
  }
}
