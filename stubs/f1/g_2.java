// Stand-in for Compose's Snapshot under its obfuscated name f1.g_2.
package f1;

/**
 * Stand-in for Compose's Snapshot under its obfuscated name f1.g_2. The stand-in runtime keeps
 * state in plain fields, so there is one snapshot and it observes nothing.
 */
public class g_2 {
    /** getReadObserver: none. */
    public q9.l_2 e() {
        return null;
    }
}
