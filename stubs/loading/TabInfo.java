// Stand-in for EmojiCompat's ListenerDispatcher under the app name loading.TabInfo: posted to the
// main thread, it tells each callback that loading succeeded (state 1) or failed.
package loading;

import java.util.ArrayList;
import java.util.List;

public final class TabInfo implements Runnable {
    public final List<Object> callbacks;
    public final int loadState;
    public final Throwable throwable;

    public TabInfo(List<?> callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == 1) {
                ((loadstate.LoadCallback) callback).onInitialized();
            } else {
                ((loadstate.LoadCallback) callback).onFailed(throwable);
            }
        }
    }
}
