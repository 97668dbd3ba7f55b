// Stand-in for a Compose foundation draggable node under its obfuscated name q.f1_2.
package q;

/** Stand-in for a Compose foundation draggable node (N its orientation) under its obfuscated name q.f1_2. */
public class f1_2 {
    public c2_2 N = c2_2.Vertical;
}
