package app.call;

/**
 * A MediaAction taken under one controller generation: it is applied only to the session of that
 * generation, so a late action never reaches the session of a newer call.
 */
public final class MediaTransaction {
    public final MediaAction action;
    public final long generation;

    public MediaTransaction(MediaAction action, long generation) {
        this.action = action;
        this.generation = generation;
    }

    @Override
    public final String toString() {
        return "MediaTransaction(action=" + action + ", generation=" + generation + ")";
    }
}
