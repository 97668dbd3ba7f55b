// Stand-in for Compose's AnimatedVisibilityScope (and AnimatedContentScope, which extends it) under its obfuscated name l.a0_2.
package l;

/**
 * Stand-in for Compose's AnimatedVisibilityScope (and AnimatedContentScope, which extends it)
 * under its obfuscated name l.a0_2.
 */
public interface a0_2 {
    /** The scope the AnimatedVisibility and AnimatedContent stand-ins give their content. */
    a0_2 INSTANCE = o0.Scopes.ANY;
}
