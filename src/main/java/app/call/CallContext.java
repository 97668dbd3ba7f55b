package app.call;

/**
 * One run of CallController's media session: the call it is for and the controller generation it
 * was started under. A run's state writes count only while its generation is still the
 * controller's (a newer start or a stop bumps it).
 */
public final class CallContext {
    public final CallMediaTarget target;
    public final long generation;

    public CallContext(CallMediaTarget target, long generation) {
        this.target = target;
        this.generation = generation;
    }

    @Override
    public final String toString() {
        return "CallContext(target=" + target + ", generation=" + generation + ")";
    }
}
