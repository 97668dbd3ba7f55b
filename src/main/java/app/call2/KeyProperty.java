/*
 * A property reference to the long key of EditableNumber, kept as one shared instance. get casts
 * its receiver, so anything other than an EditableNumber throws ClassCastException.
 */
package app.call2;

import reflect.PropertyRef;

public final class KeyProperty extends PropertyRef {
    public static final KeyProperty KEY_PROPERTY = new KeyProperty(EditableNumber.class, "key", "getKey()J");

    @Override
    public final Object get(Object receiver) {
        return ((EditableNumber) receiver).key;
    }

    public KeyProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
