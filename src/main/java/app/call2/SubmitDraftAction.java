/*
 * Turns the edited number rows into PhoneNumberInput values and then calls exactly one of two
 * callbacks. The loop walks numbers through its list iterator, adding one input per row in list
 * order, and only once the iterator is exhausted does it read name, favourite and busy from the
 * three states, at that moment, and pick a callback by whether contact is null. An empty numbers
 * list still reaches a callback, with an empty list.
 */
package app.call2;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import app.contacts.Busy;
import app.calling.Contact;
import app.calling.PhoneNumberInput;

/**
 * Builds the values from an edited contact form and passes them to onCreate when there is no
 * contact, or to onUpdate when one exists.
 */
// ContactListPanel holds it as functions.Function0 (which is also Kotlin's Function0).
public final class SubmitDraftAction implements functions.Function0 {
    public final f1.t_2 numbers;
    public final Contact contact;
    public final Function4 onCreate;
    public final Function5 onUpdate;
    public final r0.u0_2 nameState;
    public final r0.u0_2 favoriteState;
    public final r0.u0_2 busyState;

    public SubmitDraftAction(f1.t_2 numbers, Contact contact, Function4 function4, Function5 function5, r0.u0_2 mutableState, r0.u0_2 mutableState2, r0.u0_2 mutableState3) {
        this.numbers = numbers;
        this.contact = contact;
        this.onCreate = function4;
        this.onUpdate = function5;
        this.nameState = mutableState;
        this.favoriteState = mutableState2;
        this.busyState = mutableState3;
    }

    @Override
    public final Object invoke() {
        f1.t_2 list = this.numbers;
        // Initial capacity is sized from the numbers list through d9.n_2.e0(list, 10).
        ArrayList arrayList = new ArrayList(d9.n_2.e0(list, 10));
        ListIterator listIterator = list.listIterator();
        while (true) {
            // The list iterator is cast to e9.a_2 on each pass; any other iterator type would
            // throw ClassCastException here.
            e9.a_2 cursor = (e9.a_2) listIterator;
            if (cursor.hasNext()) {
                EditableNumber editableNumber = (EditableNumber) cursor.next();
                // Both label and number go through z9.i_2.T0 and toString before being stored.
                arrayList.add(new PhoneNumberInput(z9.i_2.T0(editableNumber.label).toString(), z9.i_2.T0(editableNumber.number).toString()));
            } else {
                Contact contact = this.contact;
                r0.u0_2 mutableState = this.nameState;
                r0.u0_2 mutableState2 = this.favoriteState;
                r0.u0_2 mutableState3 = this.busyState;
                // The name also goes through z9.i_2.T0 like the row fields; only onUpdate receives
                // the existing contact, as its first argument.
                if (contact == null) {
                    String strObj = z9.i_2.T0((String) mutableState.getValue()).toString();
                    boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    Busy busy = (Busy) mutableState3.getValue();
                    this.onCreate.invoke(strObj, Boolean.valueOf(zBooleanValue), arrayList, busy);
                } else {
                    String strObj2 = z9.i_2.T0((String) mutableState.getValue()).toString();
                    boolean zBooleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    Busy busy2 = (Busy) mutableState3.getValue();
                    this.onUpdate.invoke(contact, strObj2, Boolean.valueOf(zBooleanValue2), arrayList, busy2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
