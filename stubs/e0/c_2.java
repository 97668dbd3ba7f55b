// Stand-in for a Compose foundation default provider under the obfuscated name e0.c_2.
package e0;

/**
 * A Compose foundation provider object that node code falls back to when a node is not attached
 * (app.draw.DispatchTask case 17) and that previews hand around (PreviewEnvironment): only its
 * shared default instance b is read.
 */
public class c_2 {
    /** The shared default. */
    public static final c_2 b = new c_2();
}
