/*
 * Picks one media composable for an MMS part by kind and draws it with the stored file, part and
 * modifier. The composer comes in as the first invoke argument. The second argument is not read,
 * and the result is always Unit.
 */
package app.call2;

import core.Unit;
import app.calling.MmsPart;
import functions.Function2;
import modifier.Modifier;
import runtime.ComposeUtils;
import app.ui.Composer;

import java.io.File;

public final class ActionSection implements Function2 {
    public final int kind;
    public final File file;
    public final MmsPart part;
    public final Modifier modifier;

    /**
     * changed is accepted but not stored; invoke computes its flags with updateChangedFlags(1)
     * instead.
     */
    public ActionSection(File file, MmsPart part, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.file = file;
        this.part = part;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Kind 0 plays audio and 1 plays video; any other value, negative ones included, shows an
        // image preview.
        switch (kind) {
            case 0:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ChatComposables.AudioPlayback(file, part, modifier, (r0.e0_2) composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ChatComposables.playVideo(file, part, modifier, (r0.e0_2) composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposeUtils.updateChangedFlags(1);
                    ChatComposables.showImagePreview(file, part, modifier, (r0.e0_2) composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
