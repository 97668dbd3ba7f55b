/*
 * Holds five packed color values for a context menu and gives them value semantics: equals,
 * hashCode and toString each read every field, so two instances with the same colors compare equal
 * and hash alike. DialogContent reads iconColor when tinting the menu icon, and ContentLambda
 * hands the whole object to ScreenState.render.
 */
package app.ui.contextmenu;

import graphics.Color;

import json.JsonBuilder;

import strings.ColorFormat;

public final class ContextMenuColors extends p.d_2 {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colors are compared through Color.equalsImpl rather than ==, stopping at the first
        // differing field; a new field must be added here and in hashCode together.
        if (!Color.equalsImpl(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!Color.equalsImpl(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        return Color.equalsImpl(this.iconColor, contextMenuColors.iconColor) && Color.equalsImpl(this.disabledTextColor, contextMenuColors.disabledTextColor) && Color.equalsImpl(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from backgroundColor's Long.hashCode times 31, folds textColor,
        // iconColor and disabledTextColor in that order through JsonBuilder.mix with factor 31,
        // and adds disabledIconColor's hash last.
        int seed = Color.hashSeed;
        return Long.hashCode(this.disabledIconColor) + JsonBuilder.mix(this.disabledTextColor, JsonBuilder.mix(this.iconColor, JsonBuilder.mix(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each appendColor call gets one field's color and the label of the next field, so
        // disabledIconColor is appended directly afterwards and the text is closed with ')'.
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        ColorFormat.appendColor(this.backgroundColor, builder, ", textColor=");
        ColorFormat.appendColor(this.textColor, builder, ", iconColor=");
        ColorFormat.appendColor(this.iconColor, builder, ", disabledTextColor=");
        ColorFormat.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
        return builder.append((Object) Color.toStringImpl(this.disabledIconColor)).append(')').toString();
    }

    /**
     * Parameter order is background, text, icon, disabledText, disabledIcon, which differs from
     * the field declaration order, so positional callers must follow this list.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
}
