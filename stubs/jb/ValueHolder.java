// Stand-in for a Compose state holder whose f is an AnimationState (m.j_2), under the renamed name jb.ValueHolder.
package jb;

/** Stand-in under the renamed name jb.ValueHolder: f is the AnimationState (m.j_2) that SuspendBody kind 23 springs to 0. */
public class ValueHolder {
    public final Object f;

    public ValueHolder(Object animationState) {
        this.f = animationState;
    }
}
