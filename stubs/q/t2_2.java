// Stand-in for Compose foundation's ScrollableNode (the modifier node of Modifier.scrollable) under its obfuscated name q.t2_2.
package q;

/**
 * Stand-in for Compose foundation's ScrollableNode under its obfuscated name q.t2_2. Nothing is
 * laid out or scrolled here; the node only gives its coroutine scope (E0, from h1.o_2).
 */
public class t2_2 extends h1.o_2 {
}
