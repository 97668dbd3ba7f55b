package h1;

/**
 * Stand-in for Compose's Modifier.Node under its obfuscated name h1.o_2: the node a
 * ModifierNodeElement (g2.a1_2) creates. The plain tree never attaches nodes (nothing is laid out
 * or drawn), so its lifecycle methods are only there to be overridden: F0 shouldAutoInvalidate,
 * I0 onAttach, J0 onDetach, w0 onReset, K and a the draw / observed-read callbacks.
 */
public abstract class o_2 {
    /** isAttached: the plain tree never attaches nodes, so it stays false. */
    public boolean q_3;

    public boolean F0() {
        return true;
    }

    public void I0() {
    }

    public void J0() {
    }

    public void w0() {
    }

    public void K() {
    }

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /** getCoroutineScope(): a scope on the main looper, made on first use (nodes are never detached here). */
    public kotlinx.coroutines.CoroutineScope E0() {
        if (coroutineScope == null) {
            coroutineScope = runtime.Effects.newScope();
        }
        return coroutineScope;
    }

    public void a() {
    }
}
