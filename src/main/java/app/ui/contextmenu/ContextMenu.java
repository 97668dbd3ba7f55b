/*
 * Collects menu entries in a ContentList and draws them in insertion order inside a Composer
 * restart group. addContent$default appends each entry as a ComposableFn around
 * NumberPickerContent, and renderItems later invokes every stored entry with the shared
 * ContextMenuColors.
 */
package app.ui.contextmenu;

import app.task.NumberPickerContent;

import app.permissions.ComposableFn;

import bitset.ContentList;

import screen.RestartBlock;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import app.ui.Composer;
import app.ui.ScopeUpdate;

public final class ContextMenu extends p.e_2 {
    public final ContentList items = new ContentList();

    public static void addContent$default(ContextMenu contextMenu, final Function2 content, ComposableFn composableFn, final Function0 onDismissRequest, int defaults) {
        // Bit 8 of the mask means the composable argument was left at its default.
        if ((defaults & 8) != 0) {
            // With that bit set, the passed composableFn is discarded and NumberPickerContent
            // receives null.
            composableFn = null;
        }
        contextMenu.items.add(new ComposableFn(-1789283891, new NumberPickerContent(content, contextMenu, composableFn, onDismissRequest), true));
    }

    public final void renderItems(final ContextMenuColors colors, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-798501095);
        // Slot 0 (mask 6) tracks colors and slot 1 (mask 48) tracks this menu; each is checked
        // with the Composer only if the caller left it zero, giving 4 or 32 when changed and 2 or
        // 16 when not.
        int $dirty = (($changed & 6) == 0 ? ($composer.changed(colors) ? 4 : 2) : 0) | $changed | (($changed & 48) == 0 ? ($composer.changed(this) ? 32 : 16) : 0);
        int index = 0;
        // Items are drawn unless bit 0 is clear and both slots report unchanged, that is ($dirty &
        // 19) == 18.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ContentList list = this.items;
            int size = list.size();
            // Each entry receives only the colors slot, $dirty & 14, because colors is the one
            // argument passed through to it.
            for (; index < size; index++) {
                ((Function3) list.get(index)).invoke(colors, $composer, Integer.valueOf($dirty & 14));
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case nothing is stored; otherwise the block
        // captures the original $changed, this menu and colors.
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock($changed, 6, this, colors);
        }
    }
}
