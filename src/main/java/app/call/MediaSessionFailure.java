/*
 * Wraps a SessionErrorKind as a MediaFailure and maps it to fixed call-screen text. Equality, hash
 * and string form all come from the kind alone, so two failures of one kind are interchangeable.
 */
package app.call;

import app.media.MediaFailure;

/**
 * Why a call's audio session failed, held as CallMediaState.failure: the signalling or session
 * error kind and the message the call screen shows for it.
 */
public final class MediaSessionFailure extends MediaFailure {
    public final SessionErrorKind kind;

    public MediaSessionFailure(SessionErrorKind kind) {
        this.kind = kind;
    }

    /** The text the call screen shows. */
    public final String getMessage() {
        // Six kinds have their own text. Any other kind takes the default branch, and a null kind
        // makes the switch throw NullPointerException.
        switch (kind) {
            case Offline:
                return "\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u65e0\u6cd5\u8fde\u63a5\u901a\u8bdd\u97f3\u9891";
            case SecureConnection:
                return "\u65e0\u6cd5\u5efa\u7acb\u5b89\u5168\u8fde\u63a5";
            case SessionExpired:
                return "\u901a\u8bdd\u97f3\u9891\u4f1a\u8bdd\u5df2\u8fc7\u671f";
            case Forbidden:
                return "\u6ca1\u6709\u6743\u9650\u63a5\u5165\u8fd9\u901a\u7535\u8bdd\u7684\u97f3\u9891";
            case Audio:
                return "\u65e0\u6cd5\u542f\u52a8\u9ea6\u514b\u98ce\u6216\u626c\u58f0\u5668";
            case Connection:
                return "\u901a\u8bdd\u97f3\u9891\u8fde\u63a5\u5931\u8d25";
            default:
                return "\u901a\u8bdd\u97f3\u9891\u534f\u5546\u5931\u8d25";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Enum constants are compared by identity, so == is enough here.
        return this == obj || (obj instanceof MediaSessionFailure && ((MediaSessionFailure) obj).kind == kind);
    }

    @Override
    public final int hashCode() {
        return kind.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only the kind, not the message text.
        return "MediaSessionFailure(kind=" + kind + ")";
    }
}
