// Stand-in for a Haze modifier node that keeps a job over its areas under its obfuscated name a9.v_2.
package a9;

/**
 * Stand-in under the obfuscated name a9.v_2 (a Haze node, app.draw.DispatchTask case 1): r.e are
 * its areas, t the job that follows them while there are any, Q0() starts that job. Nothing is
 * drawn here, so the job started is a plain one with nothing to do.
 */
public class v_2 {
    public final Areas r = new Areas();
    public ca.o1_2 t;

    /** Starts following the areas. */
    public ca.o1_2 Q0() {
        return new ca.JobHandle(kotlinx.coroutines.JobKt.Job(null));
    }

    /** The holder of the areas (e). */
    public static class Areas {
        public final java.util.List<Object> e = new java.util.ArrayList<>();
    }
}
