/*
 * Identity-keyed map from one method reference to another, with no added behavior.
 */
package com.android.tools.r8.internal;

import com.android.tools.r8.graph.y5;
import java.util.IdentityHashMap;

public final class a41 extends IdentityHashMap<y5, y5> {}
