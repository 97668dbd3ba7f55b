/*
 * Holds CompositionContext.EMPTY, the default modifier that ApplierNode.getModifier returns.
 */
package app.ui;

import app.permissions.CompositionContext;

public abstract class Defaults {
    public static final CompositionContext DEFAULT_MODIFIER = CompositionContext.EMPTY;
}
