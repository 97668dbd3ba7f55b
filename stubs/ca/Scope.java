// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name ca.Scope (context() = coroutineContext).
package ca;

public interface Scope extends y_2 {
    default kotlin.coroutines.CoroutineContext context() {
        return getCoroutineContext();
    }
}
