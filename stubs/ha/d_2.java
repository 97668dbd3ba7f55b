// Stand-in for kotlinx.coroutines.internal.ContextScope under its obfuscated name ha.d_2: a scope on a
// context (CoroutineScope(context)). It carries every scope name (ca.y_2 and its renamed twins), so the
// same object passes every caller.
package ha;

import kotlin.coroutines.CoroutineContext;

public class d_2 implements ca.CoroutineScope, ca.Scope, coroutines.CoroutineScope, concurrent.CoroutineScope {
    public final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
