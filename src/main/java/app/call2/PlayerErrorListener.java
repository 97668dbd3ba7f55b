package app.call2;

import android.media.MediaPlayer;

/** Marks playback as failed and stopped when the media player reports an error. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
  public final r0.u0_2 onErrorA;
  public final r0.u0_2 onErrorB;

  public PlayerErrorListener(r0.u0_2 onErrorA, r0.u0_2 onErrorB) {
    this.onErrorA = onErrorA;
    this.onErrorB = onErrorB;
  }

  @Override
  public final boolean onError(MediaPlayer player, int what, int extra) {
    this.onErrorA.setValue(Boolean.TRUE);
    this.onErrorB.setValue(Boolean.FALSE);
    return true;
  }
}
