package app.call;

import app.calling.CallEntry;
import java.util.Objects;

/**
 * What CallRegistry keeps for one current call: the signed-in account it belongs to (the owner
 * the call operations are stored under), the call as last seen, whether this line lets the app
 * answer it, and the line's label for the notification. SessionRecord holds it; the name the
 * session code uses is ConversationState.
 */
public class CallProjection {
    public final String account;
    /** The same value as account (PublishJob reads sessionKey). */
    public final String sessionKey;
    public final CallEntry call;
    public final boolean supported;
    public final String label;

    public CallProjection(String account, CallEntry call, boolean supported, String label) {
        this.account = account;
        this.sessionKey = account;
        this.call = call;
        this.supported = supported;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallProjection)) {
            return false;
        }
        CallProjection other = (CallProjection) obj;
        return account.equals(other.account) && call.equals(other.call) && supported == other.supported
                && Objects.equals(label, other.label);
    }

    public final int hashCode() {
        return Objects.hash(account, call, supported, label);
    }

    public final String toString() {
        return "CallProjection(call=" + call + ", supported=" + supported + ")";
    }
}
