// Stand-in for a Compose foundation scroll/drag node holding its state in g, under the obfuscated name q.y1_2.
package q;

/**
 * Stand-in for a Compose foundation node under the obfuscated name q.y1_2: g is the state that
 * SuspendBody kind 18 hands to the o.c_2 kind 6 block it runs in a coroutineScope.
 */
public class y1_2 {
    public Object g;

    public y1_2(Object state) {
        this.g = state;
    }
}
