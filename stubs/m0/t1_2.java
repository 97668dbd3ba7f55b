// Stand-in for the suspend lambda of Compose foundation's ContentInViewNode.launchAnimation (the scroll block) under its obfuscated name m0.t1_2.
package m0;

/** Holds the scroll block's captured values; the stand-in renderer does not animate, so it is never run. */
public class t1_2 {
    public final q.q3_2 animationState;
    public final q.w_2 node;
    public final q.s_2 spec;
    public final long value;
    public final kotlinx.coroutines.Job job;

    public t1_2(q.q3_2 animationState, q.w_2 node, q.s_2 spec, long value, kotlinx.coroutines.Job job, g9.c_2 continuation) {
        this.animationState = animationState;
        this.node = node;
        this.spec = spec;
        this.value = value;
        this.job = job;
    }
}
