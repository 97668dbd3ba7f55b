/*
 * Gathers fixed context-menu sizes, a count, an alignment and text metrics as static constants
 * assigned once in the static initializer. DialogContent reads iconSize and alpha when drawing the
 * menu icon.
 */
package app.ui.contextmenu;

import ui.Alignment;
import ui.Alignments;

import units.Identifiers;

import typography.TextStyle;

public abstract class ContextMenuDefaults {
    public static final float alpha;
    public static final float borderWidth;
    public static final float elevation;
    public static final float iconSize;
    public static final float itemHeight;
    public static final float itemPadding;
    public static final float lineHeight_unused_guard = 0;
    public static final int maxItems;
    public static final float maxWidth;
    public static final float minWidth;
    public static final float padding;
    public static final Alignment shape;
    public static final float spacing;
    public static final TextStyle textStyle;
    public static final long titleSize;
    public static final long subtitleSize;
    public static final long lineHeight;

    static {
        minWidth = 112;
        maxWidth = 280;
        itemHeight = 48;
        borderWidth = 3;
        elevation = 4;
        shape = Alignments.centerStart;
        maxItems = 5;
        itemPadding = 12;
        padding = 8;
        spacing = 24;
        alpha = 1;
        // iconSize copies padding, so it is 8; moving this line above padding's assignment would
        // not compile, since a blank static final cannot be read before it is assigned.
        iconSize = padding;
        // titleSize and subtitleSize come from Identifiers.sp with 14 and 20, and lineHeight is
        // built by Identifiers.pack from 0.1f and a fixed long.
        titleSize = Identifiers.sp(14);
        textStyle = TextStyle.Default;
        subtitleSize = Identifiers.sp(20);
        lineHeight = Identifiers.pack(0.1f, 4294967296L);
    }
}
