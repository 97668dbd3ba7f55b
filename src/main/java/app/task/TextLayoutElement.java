/*
 * Holds a text style and uses it both to create a TextLayoutNode and, in f, to update an existing
 * one. The update resolves the style for the node's layout direction, applies it, and refreshes
 * the node's min size state.
 */
package app.task;

import app.calling.Utils;

final class TextLayoutElement extends g2.a1_2 {
    public final r2.m0_2 style;

    public TextLayoutElement(r2.m0_2 textStyle) {
        this.style = textStyle;
    }

    @Override
    public final h1.o_2 e() {
        return new TextLayoutNode(this.style);
    }

    /**
     * equals and hashCode both depend only on style, so two elements with equal styles count as
     * the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextLayoutElement) && r9.j_2.a(this.style, ((TextLayoutElement) obj).style);
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final void f(h1.o_2 modifierNode) {
        TextLayoutNode textLayoutNode = (TextLayoutNode) modifierNode;
        d3.m_2 layoutDirection = g2.m_2.v(textLayoutNode).C;
        r2.m0_2 textStyleResolve = r2.d0_2.h(this.style, layoutDirection);
        textLayoutNode.applyStyle(textStyleResolve, (v2.d_2) g2.m_2.h(textLayoutNode, h2.k1_2.k));
        ViewState viewState = textLayoutNode.minSizeState;
        // f requires minSizeState to be set on the node beforehand; otherwise it throws.
        if (viewState == null) {
            throw Utils.invalidArgument("Min size state is not set.");
        }
        ViewState.update$default(viewState, null, null, textStyleResolve, 23);
        g2.m_2.m(textLayoutNode);
    }
}
