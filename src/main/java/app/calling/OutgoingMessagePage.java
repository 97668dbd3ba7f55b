/*
 * Holds one page of outgoing messages together with the cursor for the next page. The cursor may
 * be null, and equality and hashing handle that case.
 */
package app.calling;

import java.util.ArrayList;

public final class OutgoingMessagePage {
    public final ArrayList messages;
    public final OutgoingMessageCursor nextCursor;

    public OutgoingMessagePage(ArrayList messages, OutgoingMessageCursor nextCursor) {
        this.messages = messages;
        this.nextCursor = nextCursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutgoingMessagePage)) {
            return false;
        }
        OutgoingMessagePage page = (OutgoingMessagePage) other;
        return this.messages.equals(page.messages) && r9.j_2.a(this.nextCursor, page.nextCursor);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of messages plus the hash of the cursor. A null cursor
        // contributes 0, so a page with no cursor hashes the same as its messages times 31.
        int hashCode = this.messages.hashCode() * 31;
        OutgoingMessageCursor cursor = this.nextCursor;
        return hashCode + (cursor == null ? 0 : cursor.hashCode());
    }

    @Override
    public final String toString() {
        return "OutgoingMessagePage(messages=" + this.messages + ", nextCursor=" + this.nextCursor + ")";
    }
}
