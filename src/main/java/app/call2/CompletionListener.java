/*
 * Handles the end of MediaPlayer playback: marks isPlaying false and moves the controller to the
 * part's full duration.
 */
package app.call2;

import android.media.MediaPlayer;
import app.calling.MmsPart;
import app.ui.IntValueHolder;
import app.ui.MutableState;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MmsPart progress;
    public final MutableState isPlaying;
    public final IntValueHolder controller;

    public CompletionListener(MmsPart mmsPart, MutableState mutableState, IntValueHolder intValueHolder) {
        this.progress = mmsPart;
        this.isPlaying = mutableState;
        this.controller = intValueHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Boolean bool = Boolean.FALSE;
        isPlaying.setValue(bool);
        // The position is set to the end, not back to zero; for a part with durationMillis 5000,
        // the controller is moved to 5000.
        int durationMillis = progress.durationMillis;
        controller.seekTo(durationMillis);
    }
}
