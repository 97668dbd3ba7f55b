/*
 * Handles MediaPlayer preparation by setting ready to true and moving scrollState to position 0,
 * so playback state starts from the beginning.
 */
package app.call2;

import android.media.MediaPlayer;
import app.ui.IntValueHolder;
import app.ui.MutableState;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutableState ready;
    public final IntValueHolder scrollState;

    public PreparedListener(MutableState mutableState, IntValueHolder intValueHolder) {
        this.ready = mutableState;
        this.scrollState = intValueHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Boolean bool = Boolean.TRUE;
        ready.setValue(bool);
        scrollState.seekTo(0);
    }
}
