/*
 * Member kind tag for k8; C2 copies use INT.
 */
package com.android.tools.r8.internal;

public enum ud2 {
  OBJECT,
  INT
}
