// Stand-in for a Compose foundation node that follows an interaction source (r) under the obfuscated name o.d0_2.
package o;

/**
 * Stand-in for a Compose foundation node under the obfuscated name o.d0_2: r is the interaction
 * source whose interactions (r.a) SuspendBody kind 11 collects with app.task.ScopeWorker kind 4.
 */
public class d0_2 {
    public final s.k_2 r;

    public d0_2(s.k_2 interactionSource) {
        this.r = interactionSource;
    }
}
