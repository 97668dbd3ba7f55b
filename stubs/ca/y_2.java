// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name ca.y_2 (s() = coroutineContext).
// The renamed scope names (ca.CoroutineScope, ca.Scope, coroutines.CoroutineScope,
// concurrent.CoroutineScope) extend it; ha.d_2 (ContextScope) is all of them at once. Receivers the
// real library hands to blocks are turned into one by of(...) (see ca.b0_2).
package ca;

import kotlin.coroutines.CoroutineContext;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {

    default CoroutineContext s() {
        return getCoroutineContext();
    }

    /** The scope itself when it already carries every scope name, else a ContextScope on its context. */
    static ha.d_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof ha.d_2) {
            return (ha.d_2) scope;
        }
        return new ha.d_2(scope.getCoroutineContext());
    }
}
