/*
 * Empty po2 subclass; ct0 keeps one in its d field.
 */
package com.android.tools.r8.internal;

public class d31 extends po2 {}
