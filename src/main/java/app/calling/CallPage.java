/*
 * One page of calls together with the cursor for the following page, with value equality and
 * hashing over both.
 */
package app.calling;

import java.util.ArrayList;

public final class CallPage {
    public final ArrayList calls;
    /**
     * May be null. hashCode then adds 0, and equals compares it through r9.j_2.a.
     */
    public final CallCursor nextCursor;

    public CallPage(ArrayList calls, CallCursor nextCursor) {
        this.calls = calls;
        this.nextCursor = nextCursor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallPage)) {
            return false;
        }
        CallPage callPage = (CallPage) obj;
        // ArrayList.equals compares elements in order, so the same calls in another order make
        // unequal pages.
        return this.calls.equals(callPage.calls) && r9.j_2.a(this.nextCursor, callPage.nextCursor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.calls.hashCode() * 31;
        CallCursor callCursor = this.nextCursor;
        return hash + (callCursor == null ? 0 : callCursor.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CallPage(calls=" + this.calls + ", nextCursor=" + this.nextCursor + ")";
    }
}
