/*
 * Plays a received voice clip through the MMS viewer against a local SimServer and a shadowed
 * MediaPlayer. Each test sends an MMS with an audio part, opens the conversation and downloads the
 * part through open. A create listener records every MediaPlayer the app builds, so a test can
 * read the first player's shadow state after the viewer closes or the app is left. Playback time
 * moves only when play advances the main looper's clock, so positions such as 0:01 follow from the
 * milliseconds passed.
 */
package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import app.calling.ServerOrigin;
import com.tallemex.simforwarder.MainActivity;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import platform.ComposeView;
import server.Model;
import server.SimServer;
import start.MediaFiles;

/**
 * A received voice clip in the MMS viewer (ChatComposables.AudioPlayback over the first commit's
 * PlayerEffect kind 0 and its listeners): it plays by the device's clock to its end, pauses, and
 * its player is released when the viewer closes or the app is left; a clip the player cannot read
 * shows the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = start.ShadowVideoPlayer.class)
public class MediaPlaybackTest {
    private SimServer server;
    private Model.Line line;
    private ActivityController<MainActivity> activity;
    /**
     * Filled by the create listener in creation order; players.get(0) is the clip's first player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        MediaFiles.install();
        // Registered before the activity exists, so no player the app makes is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        line = server.addLine("主号", "+8613800138000", "alice");
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        // 联系人 marks the home screen, reached only after sign-in.
        until(() -> outline().contains("联系人"), "the home screen");
    }

    @After
    public void stop() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ServerOrigin.origin = null;
        server.close();
    }

    @Test
    public void aVoiceClipPlaysToItsEndPausesAndIsReleasedOnClose() throws Exception {
        byte[] clip = Files.readAllBytes(Path.of("examples/data/voice.amr"));
        // The length comes from MediaFiles.lengthOf, which sets the 0:03 total the labels show.
        open(SimServer.Part.audio("voice.amr", "audio/amr", clip, MediaFiles.lengthOf(clip)));
        until(() -> outline().contains("音频 · 0:00 / 0:03"), "the prepared clip");
        until(() -> view().click("播放"), "播放");
        // 1100 ms moves the clock just past one second, so the label reads 0:01.
        play(1100);
        until(() -> outline().contains("音频 · 0:01 / 0:03") && outline().contains("暂停"), "the clip playing");
        until(() -> view().click("暂停"), "暂停");
        // The clip is paused, so a further second on the clock must leave the position at 0:01.
        play(1000);
        assertTrue(outline().contains("音频 · 0:01 / 0:03"));
        until(() -> view().click("播放"), "播放 again");
        // From about 1.1 s, 2500 ms reaches past the 3 s end, and the button returns to 播放.
        play(2500);
        until(() -> outline().contains("音频 · 0:03 / 0:03") && outline().contains("播放"), "the clip at its end");
        until(() -> view().click("关闭"), "关闭");
        until(() -> !outline().contains("音频 · 0:03"), "the viewer closed");
        // END is the state a released player is in.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void leavingTheAppStopsThePlayingClip() throws Exception {
        byte[] clip = Files.readAllBytes(Path.of("examples/data/voice.amr"));
        open(SimServer.Part.audio("voice.amr", "audio/amr", clip, MediaFiles.lengthOf(clip)));
        until(() -> view().click("播放"), "播放");
        // Only pause and stop are called, which is the app being left, not destroyed.
        activity.pause().stop();
        until(() -> !outline().contains("音频 · 0:00"), "the viewer closed");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        activity.restart().start().resume();
        // 点按打开 rather than 点按下载 shows the downloaded part outlived the released player.
        until(() -> outline().contains("点按打开"), "the part still downloaded");
    }

    @Test
    public void aClipThePlayerCannotReadShowsTheError() throws Exception {
        // An AMR header, then a frame of a type no AMR stream has.
        byte[] bad = "#!AMR\n\u0048broken".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        // A 3000 ms length is declared, but the bytes cannot be read, so preparing fails.
        open(SimServer.Part.audio("bad.amr", "audio/amr", bad, 3000));
        until(() -> outline().contains("音频 · 无法播放"), "the error");
        assertTrue(outline().contains("Button \"播放\" [disabled]"));
    }

    /** An MMS with the part arrives; its conversation is opened and the part downloaded. */
    private void open(SimServer.Part part) throws Exception {
        // The MMS carries a text part beside the audio part under test.
        server.addIncomingMms(line.deviceId, "+8613900003333", "语音留言", SimServer.Part.text("听听"), part);
        until(() -> view().click("+8613900003333"), "the conversation");
        until(() -> view().click("点按下载"), "点按下载");
        until(() -> outline().contains("关闭"), "the viewer");
    }

    /** The device's clock moves on while the part plays. */
    private void play(long millis) {
        // idleFor advances the main looper's clock by millis and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String outline() {
        return view().outline();
    }

    private void until(Supplier<Boolean> check, String what) throws Exception {
        // The limit is 15 000 ms, with the screen outline passed for the failure report.
        start.Screens.until(check, what, 15_000, this::outline);
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
