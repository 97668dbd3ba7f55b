// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its obfuscated name ga.t_2.
package ga;

/**
 * Stand-in for kotlinx's SafeCollector under its obfuscated name ga.t_2: only the collecting
 * context (h) that the context check reads. Flows here are kotlinx's own, whose SafeCollector does
 * the real check, so none is made by the code.
 */
public class t_2 {
    public final g9.g_2 h;

    public t_2(g9.g_2 collectContext) {
        this.h = collectContext;
    }
}
