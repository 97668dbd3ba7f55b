/*
 * Draws the top of a contact edit form: a title, a full-width card with a rounded 26 corner
 * holding the detail fields, and a phone number label. Spacers of 16, 18 and 8 separate these
 * parts. Both texts take their style from the same typography local.
 */
package app.call2;

import app.permissions.ComposableLambdas;
import config.FocusConfig;
import core.Unit;
import app.calling.Contact;
import functions.Function3;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import app.ui.widget.Text;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import modifier.ModifierCompanion;
import app.ui.Composer;
import runtime.CompositionLocal;
import app.ui.MutableState;
import shapes.CornerShapes;

public final class ContactForm implements Function3 {
    /**
     * May be null; this class reads it only to choose the title.
     */
    public final Contact contact;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState avatarState;
    public final FocusConfig focusConfig;
    public final boolean readOnly;
    public final MutableState noteState;
    public final MutableState favoriteState;
    public final MutableState errorState;

    public ContactForm(Contact contact, MutableState nameState, MutableState phoneState, MutableState avatarState,
            FocusConfig focusConfig, boolean readOnly, MutableState noteState, MutableState favoriteState,
            MutableState errorState) {
        this.contact = contact;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.avatarState = avatarState;
        this.focusConfig = focusConfig;
        this.readOnly = readOnly;
        this.noteState = noteState;
        this.favoriteState = favoriteState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The boolean is false only when bit 4 is set and bit 0 is clear (changed & 0x11 == 16).
        // For example, 16 gives false, while 17 or 0 give true. When shouldExecute returns false,
        // the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // a missing contact means the form creates a new one
            String title = contact == null ? "\u65b0\u5efa\u8054\u7cfb\u4eba" : "\u7f16\u8f91\u8054\u7cfb\u4eba";
            CompositionLocal typographyLocal = TypographyLocal.TYPOGRAPHY;
            Text.draw(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            BoxFactory.spacer(BoxLayoutHelper.height(modifier, 16), composer);
            // the card fills the full width with a rounded 26 corner; its content lambda is
            // remembered under a fixed key (ProductComponents names this card CircleBadge)
            ProductComponents.CircleBadge(BoxLayoutHelper.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(26),
                    ComposableLambdas.rememberLambda(504766370, new ContactDetailContent(nameState, phoneState,
                            avatarState, focusConfig, readOnly, noteState, favoriteState, errorState), composer),
                    composer, 390);
            BoxFactory.spacer(BoxLayoutHelper.height(modifier, 18), composer);
            // The label passes 6 as its changed flags, where the title passed 0.
            Text.draw("\u7535\u8bdd\u53f7\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).labelStyle, composer, 6, 0, 131070);
            BoxFactory.spacer(BoxLayoutHelper.height(modifier, 8), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
