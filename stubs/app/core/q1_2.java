// Stand-in for a Compose frame callback (a no-op withFrameNanos block, merged lambda kind 17) under the obfuscated name app.core.q1_2.
package app.core;

/**
 * A withFrameNanos block under the obfuscated name app.core.q1_2 (kind 17 is the one SuspendBody
 * waits a frame with): it only marks the frame and returns Unit.
 */
public final class q1_2 implements q9.l_2 {
    public final int kind;

    public q1_2(int kind) {
        this.kind = kind;
    }

    /** invoke(frameTimeNanos). */
    @Override
    public Object h(Object frameTimeNanos) {
        return c9.a0_2.a;
    }
}
