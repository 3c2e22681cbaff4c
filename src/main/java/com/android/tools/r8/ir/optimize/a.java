/*
 * Plain HashSet of dk4 values with no added behaviour.
 */
package com.android.tools.r8.ir.optimize;

import com.android.tools.r8.internal.dk4;
import java.util.HashSet;

public final class a extends HashSet<dk4> {}
