/*
 * Draws row index of items as a full-width surface with a rounded 21 corner, padding and the
 * theme's card color. ButtonContent draws the row content and wires the click, enabled and
 * long-click values. The lazy list calls invoke with the item scope, the index, the composer and
 * the changed flags.
 */
package app.call2;

import app.permissions.ComposableLambdas;
import core.Unit;
import app.calling.ContactInfo;
import functions.Function1;
import functions.Function4;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import lazy.ItemScope;
import material.ButtonContent;
import app.ui.widget.ColorScheme;
import material.Surfaces;
import app.ui.widget.ThemeLocals;
import modifier.Modifier;
import modifier.ModifierCompanion;
import app.ui.Composer;
import shapes.CornerShape;
import shapes.CornerShapes;

import java.util.List;

public final class ContactListItem implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final Function1 onLongClick;

    public ContactListItem(List items, Function1 onItemClick, boolean enabled, Function1 onLongClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller left the scope bits (1-2) empty, 4 is recorded if scope changed and 2 if
        // not. index gets 32 or 16 in bits 4-5 the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The boolean is false only when dirty & 0x93 equals 146, that is scope 2, index 16, bit
        // 128 set and bit 0 clear. For example, a changed index records 32 instead of 16, which
        // gives 130, so the row is drawn again.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be a valid position in items.
            ContactInfo item = (ContactInfo) items.get(index);
            // This replace group is closed by end(false) after the surface.
            composer.startReplaceGroup(-391249314);
            Modifier modifier = BoxFactory.padding(BoxLayoutHelper.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F,
                    0.0F, 0.0F, 10, 7);
            CornerShape shape = CornerShapes.rounded(21);
            long color = ((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).cardColor;
            Surfaces.surface(modifier, shape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1522754757,
                            new ButtonContent(item, onItemClick, enabled, onLongClick), composer),
                    composer, 12582918, 120);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
