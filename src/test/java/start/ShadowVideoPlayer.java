package start;

import android.media.MediaPlayer;
import android.widget.VideoView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Stands in for VideoView's playback: Robolectric's VideoView only records what it is told, and a
 * real one opens a MediaPlayer over the file once it has a surface (never here). This one opens
 * the platform's MediaPlayer (Robolectric's, told each file's length by MediaFiles) when it is
 * given the file, hands its prepared, completion and error callbacks to the view's listeners, and
 * reports a file it cannot open to the error listener, as VideoView does.
 */
@Implements(VideoView.class)
public class ShadowVideoPlayer extends ShadowVideoView {
    private MediaPlayer player;

    @Implementation
    @Override
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
        } catch (java.io.IOException | RuntimeException e) {
            if (getOnErrorListener() != null) {
                getOnErrorListener().onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            return;
        }
        player.setOnPreparedListener(mp -> {
            if (getOnPreparedListener() != null) {
                getOnPreparedListener().onPrepared(mp);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (getOnCompletionListener() != null) {
                getOnCompletionListener().onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> getOnErrorListener() != null && getOnErrorListener().onError(mp, what, extra));
        player.prepareAsync();
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        if (player != null) {
            player.start();
        }
    }

    @Implementation
    @Override
    protected void pause() {
        super.pause();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Implementation
    @Override
    protected void stopPlayback() {
        super.stopPlayback();
        release();
    }

    @Implementation
    @Override
    protected boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Implementation
    @Override
    protected int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Implementation
    @Override
    protected int getDuration() {
        return player == null ? -1 : player.getDuration();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
