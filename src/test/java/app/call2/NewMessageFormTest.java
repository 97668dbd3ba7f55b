/*
 * Sends new SMS and MMS from the 新信息 form while the top bar shows all lines, against a local
 * SimServer holding two lines for one user. The setup signs in, opens the form, picks the second
 * line by its number among the form's rows and types the destination, so each test starts from a
 * filled sender and recipient. The tests then finish the message and read what the server recorded
 * as sent, checking the sending line, the destination, the subject and the parts.
 */
package app.call2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.calling.ServerOrigin;
import com.tallemex.simforwarder.MainActivity;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import platform.ComposeView;
import server.Model;
import server.SimServer;

/**
 * The new message form (新信息) as a person uses it with two lines and 全部号码 in the top bar: the
 * line is picked in the form (SenderNumberSection's rows), and an MMS (MessageType MMS) carries
 * its text as a text part apart from the subject (DeferredAction type 0).
 */
@RunWith(RobolectricTestRunner.class)
public class NewMessageFormTest {
    private SimServer server;
    private Model.Line second;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        // The first line is not kept; it exists so that the form must choose between two lines.
        server.addLine("主号", "+8613800138000", "alice");
        second = server.addLine("副号", "+8613700137000", "alice");
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        until(() -> view().click("新信息"), "the new message form");
        // The second line is picked by clicking its number inside the form, not in the top bar.
        until(() -> view().click("+8613700137000"), "the second line in the form");
        // typing into 输入号码 fills the destination that sentSms later reports.
        until(() -> view().type("输入号码", "+8613900000001"), "the number field");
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
    public void aNewSmsGoesFromTheLinePickedInTheForm() throws Exception {
        until(() -> view().type("短信内容", "晚上见"), "the text field");
        until(() -> view().click("发送"), "发送");
        // Waits on the server's record, which shows the phone actually sent the message.
        until(() -> server.sentSms().size() == 1, "the phone sends the message");
        // The sender is the line picked in the form, even though the top bar is not limited to one
        // line.
        assertEquals(second.deviceId, server.sentSms().get(0).deviceId);
        assertEquals("+8613900000001", server.sentSms().get(0).destination);
    }

    @Test
    public void aNewMmsWithTextOnlySendsItAsATextPartBesideItsSubject() throws Exception {
        until(() -> view().click("彩信"), "彩信");
        until(() -> view().type("彩信主题", "周末"), "the subject field");
        // A line break is no subject's, but a text part's.
        until(() -> view().type("短信内容", "第一行\n第二行"), "the text field");
        // The MMS send button is reached by its icon name.
        until(() -> view().click("lucide_ic_send_horizontal"), "the MMS 发送");
        until(() -> server.sentMms().size() == 1, "the phone sends the MMS");
        Model.SentMms mms = server.sentMms().get(0);
        assertEquals(second.deviceId, mms.deviceId);
        assertEquals("周末", mms.subject);
        // Only one part means the text is not split between the subject and the body, and no empty
        // part is added.
        assertEquals(1, mms.parts.size());
        assertEquals("text/plain", mms.parts.get(0).mediaType);
        assertEquals("message.txt", mms.parts.get(0).name);
        // The whole text, line break included, travels as UTF-8 bytes.
        assertArrayEquals("第一行\n第二行".getBytes(StandardCharsets.UTF_8), mms.parts.get(0).data);
    }

    private String outline() {
        return view().outline();
    }

    /** Runs the main looper until the check holds, for at most 15 s. */
    private void until(Supplier<Boolean> check, String what) throws Exception {
        start.Screens.until(check, what, 15_000, this::outline);
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
