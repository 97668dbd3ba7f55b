package app.callforward;

/**
 * A change of a call's state published through StateSwitch; kind says which (SuspendTask case 3:
 * 27 when the monitored session became active, 28 when it did not).
 */
public final class StateChange {
    public final int kind;

    public StateChange(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateChange && ((StateChange) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "StateChange(" + kind + ")";
    }
}
