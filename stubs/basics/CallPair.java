// Stand-in for kotlin.Pair under the renamed name basics.CallPair (one type with c9.k_2).
package basics;

/** A Pair whose callers read first and second as fields; it is also a c9.k_2. */
public class CallPair extends c9.k_2 {
    public final Object first;
    public final Object second;

    public CallPair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
