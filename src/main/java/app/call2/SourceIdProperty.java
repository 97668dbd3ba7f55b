/*
 * Property reference that reads sourceId from a SystemContactCandidate through one shared
 * INSTANCE; get throws ClassCastException for any other type.
 */
package app.call2;

import app.contacts.SystemContactCandidate;

public final class SourceIdProperty extends r9.o_2 {
    public static final SourceIdProperty INSTANCE = new SourceIdProperty(SystemContactCandidate.class, "sourceId", "getSourceId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((SystemContactCandidate) obj).sourceId;
    }

    public SourceIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
