// Stand-in for a Haze object that a lazy builds from the effect node (a9.n_2) under its obfuscated name a9.k_2.
package a9;

/**
 * Stand-in under the obfuscated name a9.k_2: app.draw.DispatchTask case 0 makes one from a Haze
 * effect node (a9.n_2) and hands it back. Nothing is drawn here, so it only keeps the node.
 */
public class k_2 {
    public final n_2 node;

    public k_2(n_2 node) {
        this.node = node;
    }
}
