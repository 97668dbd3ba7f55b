// Stand-in for the Compose foundation helper that reads a composition-local value from a node, under the obfuscated name h0.h_2.
package h0;

/**
 * Stand-in under the obfuscated name h0.h_2: b(node) reads the node's value from its composition
 * locals. Nodes are never attached in the plain tree, so it gives the same default as a detached node.
 */
public final class h_2 {
    private h_2() {
    }

    public static Object b(h1.o_2 node) {
        return e0.c_2.b;
    }
}
