/*
 * Adapts a BackOwner to the BackEventHandler callback API. A back press calls the owner's onBack,
 * and gesture start, progress and cancel events do nothing. The handler is built disabled and
 * carries the given BackInfo.
 */
package backnav;

import backhandler.BackInfo;
import backhandler.BackOwner;

import events.BackEventHandler;
import events.BackGestureEvent;

public final class BackCallback extends BackEventHandler {

    public final BackOwner owner;

    @Override
    public void handleOnBackPressed() {
        this.owner.onBack.invoke();
    }

    public BackCallback(BackOwner owner, BackInfo handler) {
        super();
        this.owner = owner;
        info = handler;
        enabled = false;
    }

    @Override
    public void onBackStarted(BackGestureEvent backEvent) {
    }

    @Override
    public void onBackProgressed(BackGestureEvent backEvent) {
        // Only touches backEvent, which throws NullPointerException on a null event; the progress
        // value itself is ignored.
        backEvent.getClass();
    }

    @Override
    public void onBackCancelled() {
    }
}
