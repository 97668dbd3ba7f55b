/*
 * Once the media player is prepared, sets its audio attributes and then starts the associated
 * VideoView, so the attributes are in place before playback begins.
 */
package app.call2;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build());
        videoView.start();
    }
}
