package r0;

/** Stand-in for a pending (value, channel) pair of Compose's snapshot flow, under the name r0.q0_2. */
public class q0_2 {
    public final Object a;
    public final ea.v_2 b;

    public q0_2(Object value, ea.v_2 channel) {
        this.a = value;
        this.b = channel;
    }
}
