// Stand-in for kotlin.Pair under the renamed name stdlib.KeyBinding (one type with basics.CallPair and c9.k_2).
package stdlib;

/** A Pair (the swipe anchors with the current value). */
public class KeyBinding extends basics.CallPair {
    public KeyBinding(Object first, Object second) {
        super(first, second);
    }
}
