// Stand-in for Compose's AnimatedContentTransitionScope under its obfuscated name l.s_2.
package l;

/** Stand-in for Compose's AnimatedContentTransitionScope under its obfuscated name l.s_2. */
public interface s_2 {
}
