// Stand-in for a Compose foundation request owner under its obfuscated name q.p_2.
package q;

/**
 * Stand-in for a Compose foundation owner of waiting requests under its obfuscated name q.p_2
 * (a_3 the requests; a finished or cancelled one is removed with j).
 */
public class p_2 {
    /** The waiting requests. */
    public static final class Requests {
        public final java.util.List<v_2> items = new java.util.ArrayList<>();

        /** remove(request). */
        public boolean j(v_2 request) {
            return items.remove(request);
        }
    }

    public final Requests a_3 = new Requests();
}
