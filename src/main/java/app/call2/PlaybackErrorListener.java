/*
 * Marks playback as failed by setting the captured state to TRUE. Returning true tells MediaPlayer
 * the error was handled, so OnCompletionListener is not called.
 */
package app.call2;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final r0.u0_2 $errorState;

    public PlaybackErrorListener(r0.u0_2 errorState) {
        this.$errorState = errorState;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.$errorState.setValue(Boolean.TRUE);
        return true;
    }
}
