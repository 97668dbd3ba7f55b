// Stand-in for kotlin.Pair under the renamed name app.tuples.CallPair (one type with basics.CallPair and c9.k_2).
package app.tuples;

/** A Pair whose callers read first and second as fields. */
public class CallPair extends basics.CallPair {
    public CallPair(Object first, Object second) {
        super(first, second);
    }
}
