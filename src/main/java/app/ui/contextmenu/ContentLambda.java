/*
 * Adapts a seven-argument call into one ScreenState.render call for a context menu. It casts the
 * boxed title, enabled flag, colors, item content and dismiss callback, builds a change mask with
 * the Composer, then renders or skips the group. The modifier is not an argument; it is always
 * ModifierCompanion.INSTANCE.
 */
package app.ui.contextmenu;

import lang.Unit;

import ui.ModifierCompanion;

import functions.Function0;
import functions.Function3;
import functions.Function7;

import app.ui.Composer;

public final class ContentLambda implements Function7 {
    public ContentLambda() {
    }

    @Override
    public final Object invoke(Object title, Boolean enabledValue, Object colorsValue, Object itemsValue, Object dismissValue, Composer composer, Integer changed) {
        String menuTitle = (String) title;
        boolean enabled = enabledValue;
        ContextMenuColors colors = (ContextMenuColors) colorsValue;
        Function3 itemsContent = (Function3) itemsValue;
        Function0 onDismissRequest = (Function0) dismissValue;
        int i = changed;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Each slot of the mask is filled only when the caller left it zero: the higher bit if the
        // Composer saw a change, the lower if not; slot 0 is the modifier and slots 1 to 5 follow
        // the argument order.
        if ((i & 6) == 0) {
            i |= composer.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(menuTitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.changedInstance(itemsContent) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i |= composer.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        // Rendering is skipped only when bit 0 is clear and every slot covered by 599187 carries
        // its unchanged flag, so one changed argument forces a render.
        if (composer.shouldExecute(i & 1, (599187 & i) != 599186)) {
            // The mask is remapped to render's parameter order: (i >> 3) & 1022 moves title,
            // enabled and colors down one slot to slots 0 to 2, (i << 9) & 7168 moves the modifier
            // from slot 0 to slot 3, and bits 13 to 18 keep item content and dismiss in place.
            ScreenState.render(menuTitle, enabled, colors, modifier, itemsContent, onDismissRequest, composer, (i >> 3) & 1022 | (i << 9) & 7168 | 57344 & i | i & 458752);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
