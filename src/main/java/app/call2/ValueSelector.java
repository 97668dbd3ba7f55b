package app.call2;

import app.contacts.RawSystemContactNumber;

/**
 * How SelectionCard writes each of a candidate's numbers in its " · " line: the number itself,
 * without its label. One shared instance, kept in the card's slot.
 */
public final class ValueSelector implements functions.Function1 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    @Override
    public final Object invoke(Object element) {
        if (element instanceof RawSystemContactNumber) {
            return ((RawSystemContactNumber) element).number;
        }
        return String.valueOf(element);
    }
}
