/*
 * Singleton property accessor whose get casts its argument to MmsPartData and returns its name
 * field; other argument types raise ClassCastException.
 */
package app.call2;

import app.calling.MmsPartData;

public final class MmsPartNameProperty extends r9.o_2 {
    public static final MmsPartNameProperty INSTANCE = new MmsPartNameProperty(MmsPartData.class, "name", "getName()Ljava/lang/String;");

    @Override
    public final Object get(Object ed) {
        return ((MmsPartData) ed).name;
    }

    public MmsPartNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
