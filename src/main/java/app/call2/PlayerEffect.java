/*
 * Serves two roles chosen by the constructor. Kind 0 sets up a MediaPlayer for an audio file and
 * returns a dispose action for it. Kind 1 adds a status row to a lazy list. The four Object fields
 * hold different types per kind, and invoke casts them back in the layout each constructor used,
 * so any new constructor must match those casts.
 */
package app.call2;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.permissions.ComposableFn;
import core.Failure;
import core.ResultKt;
import core.Unit;
import app.calling.MmsPart;
import draw.ScreenContext;
import app.task.DisposeAction;
import functions.Function0;
import functions.Function1;
import lazy.TransactionRunner;
import model.Model;
import app.ui.MutableState;
import runtime.NumberState;
import runtime.Scope;

import java.io.File;

// kind 0 prepares the media player inside a disposable effect; other kinds add the status row item
public final class PlayerEffect implements Function1 {
    public final int kind;
    /**
     * first to fourth are typed Object because their meaning depends on kind; the casts in invoke
     * show which type each holds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState ready;
    public final MutableState playing;
    public final MutableState error;

    /**
     * Kind 1 constructor; ready, playing and error here are later handed to StatusRow, not used
     * for playback.
     */
    public PlayerEffect(ScreenContext first, ChangePasswordState second, Model third, Function0 fourth,
            MutableState ready, MutableState playing, MutableState error) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.ready = ready;
        this.playing = playing;
        this.error = error;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    MediaPlayer player = (MediaPlayer) this.first;
                    File file = (File) this.second;
                    MutableState ready = this.ready;
                    NumberState progress = (NumberState) this.third;
                    MmsPart part = (MmsPart) this.fourth;
                    MutableState playing = this.playing;
                    MutableState error = this.error;
                    Scope scope = (Scope) arg;
                    Object result;
                    // Any throwable from setup, including one from setDataSource, is kept as a
                    // Failure instead of escaping the effect.
                    try {
                        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build());
                        player.setDataSource(file.getAbsolutePath());
                        // Listeners are attached before prepareAsync, so the prepared, completion
                        // and error callbacks are in place when preparation finishes.
                        player.setOnPreparedListener(new PreparedListener(ready, progress));
                        player.setOnCompletionListener(new CompletionListener(part, playing, progress));
                        player.setOnErrorListener(new PlayerErrorListener(error, playing));
                        player.prepareAsync();
                        result = Unit.INSTANCE;
                    } catch (Throwable thrown) {
                        result = new Failure(thrown);
                    }
                    // On failure only the error state changes; ready and playing keep their
                    // values.
                    if (ResultKt.exceptionOrNull(result) != null) {
                        error.setValue(Boolean.TRUE);
                    }
                    // The dispose action is returned on both success and failure, so the player is
                    // handed to it in either case.
                    return new DisposeAction(scope, player, 13);
                }
            default:
                {
                    ScreenContext context = (ScreenContext) this.first;
                    ChangePasswordState state = (ChangePasswordState) this.second;
                    m1.l_2 model = (m1.l_2) this.third;
                    Function0 onDone = (Function0) this.fourth;
                    TransactionRunner runner = (TransactionRunner) arg;
                    StatusRow row = new StatusRow(context, state, model, onDone, this.ready, this.playing, this.error);
                    // The row is wrapped under a fixed key before it is added to the runner.
                    TransactionRunner.item(runner, new ComposableFn(-1160535723, row, true));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 constructor; progress travels in third and the MMS part in fourth.
     */
    public PlayerEffect(MediaPlayer first, File second, MutableState ready, NumberState third, MmsPart fourth,
            MutableState playing, MutableState error) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.ready = ready;
        this.third = third;
        this.fourth = fourth;
        this.playing = playing;
        this.error = error;
    }
}
