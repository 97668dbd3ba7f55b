/*
 * Draws the bottom of the number list. While fewer than 20 numbers exist it adds an outlined add
 * button, then a spacer of 20 and a full-width submit button 54 high. Both click handlers are
 * remembered through the composer and rebuilt only when their inputs change. Until then the same
 * DispatchTask and SubmitDraftAction objects are reused across recompositions.
 */
package app.call2;

import app.permissions.ComposableFn;
import app.permissions.ComposableLambdas;
import core.Unit;
import app.calling.Contact;
import functions.Action4;
import functions.Function0;
import functions.Function3;
import functions.Function4;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import material.Buttons;
import modifier.Modifier;
import modifier.ModifierCompanion;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.EmptyMarker;
import app.ui.MutableState;
import shapes.CornerShape;
import shapes.CornerShapes;
import app.tasks.DispatchTask;

public final class ContactListPanel implements Function3 {
    // the form's numbers (a snapshot list of EditableNumber) and the counter of their keys, as
    // DispatchTask 26 and SubmitDraftAction take them
    public final f1.t_2 contacts;
    /**
     * Reaches only the add action, together with contacts.
     */
    public final app.ui.IdSequence listState;
    public final Contact contact;
    public final Function4 itemContent;
    public final MutableState selectedNumber;
    public final MutableState editing;
    public final MutableState pending;
    public final Action4 onScroll;
    /**
     * Goes straight to the submit button and is not part of the submit action's change check.
     */
    public final boolean enabled;
    /**
     * Reaches only the submit button's label, through ChildDrawTask.
     */
    public final boolean dense;

    public ContactListPanel(f1.t_2 contacts, app.ui.IdSequence listState, Contact contact, Function4 itemContent,
            MutableState selectedNumber, MutableState editing, MutableState pending, Action4 onScroll,
            boolean enabled, boolean dense) {
        this.contacts = contacts;
        this.listState = listState;
        this.contact = contact;
        this.itemContent = itemContent;
        this.selectedNumber = selectedNumber;
        this.editing = editing;
        this.pending = pending;
        this.onScroll = onScroll;
        this.enabled = enabled;
        this.dense = dense;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            f1.t_2 contacts = this.contacts;
            int size = contacts.size();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // the add button is only offered below 20 entries
            if (size < 20) {
                // The two branches open groups with different keys, so the states with and without
                // the button stay apart. The shared end(false) after the if closes whichever group
                // was opened.
                composer.startReplaceGroup(-631570157);
                app.ui.IdSequence listState = this.listState;
                boolean invalid = composer.changed(contacts) | composer.changed(listState);
                Object addAction = composer.rememberedValue();
                // EMPTY means nothing has been remembered yet. A change to contacts or listState
                // also builds a new DispatchTask 26 and stores it.
                if (invalid || addAction == empty) {
                    addAction = new DispatchTask(26, contacts, listState);
                    composer.updateRememberedValue(addAction);
                }
                // With 19 numbers this button still shows; at 20 the else branch draws nothing.
                Buttons.outlinedButton((Function0) addAction, null, false, CornerShapes.rounded(15), null, null, null,
                        SectionsKt.buttonStyle, composer, 805306368, 502);
            } else {
                composer.startReplaceGroup(-667582702);
            }
            composer.end(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            BoxFactory.spacer(BoxLayoutHelper.height(modifier, 20), composer);
            // The submit action depends on seven inputs. contact is compared with changedInstance
            // and the rest with changed. A change in any one of them replaces the remembered
            // SubmitDraftAction.
            boolean invalid = composer.changed(contacts);
            invalid |= composer.changedInstance(contact);
            invalid |= composer.changed(itemContent);
            invalid |= composer.changed(selectedNumber);
            invalid |= composer.changed(editing);
            invalid |= composer.changed(pending);
            invalid |= composer.changed(onScroll);
            Object submit = composer.rememberedValue();
            if (invalid || submit == empty) {
                SubmitDraftAction action = new SubmitDraftAction(contacts, contact, itemContent, onScroll,
                        selectedNumber, editing, pending);
                composer.updateRememberedValue(action);
                submit = action;
            }
            Function0 onSubmit = (Function0) submit;
            Modifier buttonModifier = BoxLayoutHelper.height(BoxLayoutHelper.fillMaxWidth(modifier, 1.0F), 54);
            CornerShape shape = CornerShapes.rounded(17);
            // The label lambda is remembered under its own key, with ChildDrawTask kind 0.
            ComposableFn label = ComposableLambdas.rememberLambda(1058630272, new ChildDrawTask(0, dense), composer);
            Buttons.button(onSubmit, buttonModifier, enabled, shape, null, null, null, null, null, label, composer,
                    805306416, 496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
