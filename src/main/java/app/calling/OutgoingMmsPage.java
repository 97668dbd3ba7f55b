/*
 * One page of outgoing MMS entries with the cursor for the following page, with value equality and
 * hashing over both.
 */
package app.calling;

import java.util.ArrayList;

public final class OutgoingMmsPage {
    public final ArrayList messages;
    /**
     * May be null. hashCode then adds 0, and equals compares it through r9.j_2.a.
     */
    public final OutgoingMmsCursor nextCursor;

    public OutgoingMmsPage(ArrayList messages, OutgoingMmsCursor nextCursor) {
        this.messages = messages;
        this.nextCursor = nextCursor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingMmsPage)) {
            return false;
        }
        OutgoingMmsPage outgoingMmsPage = (OutgoingMmsPage) obj;
        // ArrayList.equals compares elements in order, so the same messages in another order make
        // unequal pages.
        return this.messages.equals(outgoingMmsPage.messages) && r9.j_2.a(this.nextCursor, outgoingMmsPage.nextCursor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.messages.hashCode() * 31;
        OutgoingMmsCursor outgoingMmsCursor = this.nextCursor;
        return hash + (outgoingMmsCursor == null ? 0 : outgoingMmsCursor.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is spelled OutgoingMMSPage, which differs from the class name's casing.
        return "OutgoingMMSPage(messages=" + this.messages + ", nextCursor=" + this.nextCursor + ")";
    }
}
