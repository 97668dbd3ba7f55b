package r0;

/**
 * Stand-in for Compose's CompositionImpl under its obfuscated name r0.o_2, as the decompiled
 * internals use it (j the observations, m the derived-state observations, z records a read, s
 * invalidates a scope). The plain composer has no such object.
 */
public class o_2 implements l_2 {
    public j.p0_2 j = new j.p0_2();
    public j.p0_2 m = new j.p0_2();

    /** recordReadOf(value). */
    public void z(Object value) {
    }

    /** invalidate(scope, instance). */
    public Object s(l1_2 scope, Object instance) {
        return null;
    }
}
