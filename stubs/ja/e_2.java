// Stand-in for kotlinx.coroutines.CoroutineDispatcher (the Dispatchers' scheduler type) under its
// obfuscated name ja.e_2: a dispatcher that hands every dispatch on to a real kotlinx dispatcher.
package ja;

import kotlin.coroutines.CoroutineContext;

public class e_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher delegate;

    public e_2(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
