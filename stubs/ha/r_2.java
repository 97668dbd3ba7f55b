// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (the coroutine of coroutineScope {}) under its obfuscated name ha.r_2.
package ha;

/**
 * Stand-in for kotlinx's ScopeCoroutine under its obfuscated name ha.r_2, as the flow context
 * check walks it: the scope's handle in its parent job (parentHandle, read through ca.o1_2.e). The
 * scope coroutines of this program are kotlinx's own, so none is made by the code.
 */
public abstract class r_2 implements ca.e1_2 {
    /** The handle in the parent job (a ca.o_2), or null. */
    public volatile Object parentHandle;
}
