/*
 * Wraps an ElementState as a function reference to LayoutNodes.invalidateDraw bound to that node,
 * and bases equality and hashing on that reference.
 */
package app.draw;

import internal.AdaptedFunction;
import internal.FunctionProvider;
import lang.Scope;
import node.LayoutNodes;

public final class InvalidateDrawFunction implements FunctionProvider {
    public final ElementState node;

    public InvalidateDrawFunction(ElementState elementState) {
        this.node = elementState;
    }

    @Override
    public final Scope getFunction() {
        // Each call builds a new AdaptedFunction bound to the node.
        return new AdaptedFunction(0, this.node, LayoutNodes.class, "invalidateDraw", "invalidateDraw(Landroidx/compose/ui/node/DrawModifierNode;)V", 1, 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their built references are equal.
        if ((other instanceof InvalidateDrawFunction) && (other instanceof FunctionProvider)) {
            return getFunction().equals(((FunctionProvider) other).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
