// Stand-in for the enum kotlinx.coroutines.CoroutineStart under the renamed name ca.CoroutineStart.
// The real enum cannot be subclassed, so each constant here holds the real value (real); ca.b0_2.z
// and the other launch names take either.
package ca;

public final class CoroutineStart {
    public static final CoroutineStart DEFAULT = new CoroutineStart(kotlinx.coroutines.CoroutineStart.DEFAULT);
    public static final CoroutineStart LAZY = new CoroutineStart(kotlinx.coroutines.CoroutineStart.LAZY);
    public static final CoroutineStart ATOMIC = new CoroutineStart(kotlinx.coroutines.CoroutineStart.ATOMIC);
    public static final CoroutineStart UNDISPATCHED = new CoroutineStart(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart real;

    private CoroutineStart(kotlinx.coroutines.CoroutineStart real) {
        this.real = real;
    }

    /** The real CoroutineStart of a start given under any name (null = DEFAULT). */
    public static kotlinx.coroutines.CoroutineStart toReal(Object start) {
        if (start == null) {
            return kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        if (start instanceof CoroutineStart) {
            return ((CoroutineStart) start).real;
        }
        return (kotlinx.coroutines.CoroutineStart) start;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
