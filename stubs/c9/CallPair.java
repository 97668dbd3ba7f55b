// Stand-in for kotlin.Pair under the renamed name c9.CallPair (one type with basics.CallPair and c9.k_2).
package c9;

/** A Pair whose callers read first and second as fields; it is also a basics.CallPair and a c9.k_2. */
public class CallPair extends basics.CallPair {
    public CallPair(Object first, Object second) {
        super(first, second);
    }
}
