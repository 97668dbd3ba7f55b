/*
 * Runs the media downloader against a local simulated server that holds one signed-in user and one
 * incoming MMS with a text part and a 40,000-byte image part. setUp starts the server, points the
 * static ServerOrigin at it, adds the line and the message, and signs in over HTTP for a bearer
 * token. The download helper builds the part's URI from the device and MMS ids and calls the
 * static downloader entry with that token. Tests treat CancelTimer.INSTANCE as success and compare
 * the file on disk with the image byte for byte.
 */
package app.mms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.calling.ServerOrigin;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.Model;
import server.SimServer;

/**
 * Downloading a received MMS part from the server stand-in: a download cut short resumes from
 * the bytes on disk with a Range request, and only the exact Content-Range of the rest is taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaDownloaderTest {
    private SimServer server;
    private String token;
    private String deviceId;
    private String mmsId;
    /**
     * The exact bytes the server serves for part 1, which every completed download is checked
     * against.
     */
    private byte[] image;

    @Before
    public void setUp() throws Exception {
        server = SimServer.start();
        server.installDefaultTrust();
        // A static field shared by the whole process, so it is set for each test and reset to null
        // in tearDown.
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        deviceId = server.addLine("主号", "+8613800138000", "alice").deviceId;
        // A PNG signature and header, then bytes: the downloader checks sizes and headers of the
        // reply, not the picture.
        image = new byte[40_000];
        // The fixed seed gives the same image on every run, so a failing run can be repeated.
        new Random(13).nextBytes(image);
        byte[] head = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};
        System.arraycopy(head, 0, image, 0, head.length);
        // The parts are added as text and then image, so index 0 is the text and index 1 is the
        // picture, the indexes the tests pass to download.
        mmsId = server.addIncomingMms(deviceId, "+8613900001111", "照片", SimServer.Part.text("看看"),
                SimServer.Part.image("a.png", "image/png", image, 16, 16));
        token = signIn();
    }

    @After
    public void tearDown() {
        ServerOrigin.origin = null;
        server.close();
    }

    /**
     * Posts the credentials with a random client instance id and reads access_token from the reply
     * with a regex instead of a JSON parser. The assert fails setUp if no token is found.
     */
    private String signIn() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.origin() + "/api/v1/session").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"username\":\"alice\",\"password\":\"correct horse battery\",\"client_instance_id\":\""
                    + java.util.UUID.randomUUID() + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            Matcher matcher = Pattern.compile("\"access_token\"\\s*:\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(matcher.find());
            return matcher.group(1);
        }
    }

    /**
     * Each call builds a new MediaDownloader. The path starts with "/", so URI.resolve keeps only
     * the scheme and authority of baseUri and replaces its path.
     */
    private DownloadResult download(int part, String type, long size, File file) throws Exception {
        MediaDownloader downloader = new MediaDownloader();
        URI uri = downloader.baseUri.resolve("/api/v1/devices/" + deviceId + "/mms/" + mmsId + "/parts/" + part);
        return MediaDownloader.download(downloader, uri, token, type, size, file, new app.textselection.t1_2(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void freshDownloadCompletes() throws Exception {
        File file = File.createTempFile("part", ".part");
        // createTempFile leaves an empty file on disk, and deleting it makes this a download with
        // nothing on disk, not a zero-length partial.
        file.delete();
        assertSame(CancelTimer.INSTANCE, download(1, "image/png", image.length, file));
        assertArrayEquals(image, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void cutDownloadResumesByRange() throws Exception {
        File file = File.createTempFile("part", ".part");
        // Example: 12,345 of 40,000 bytes are on disk, so the rest is bytes 12345-39999 of 40000,
        // the shape isExpectedRange accepts for start 12345 and total 40000.
        Files.write(file.toPath(), Arrays.copyOf(image, 12_345));
        assertSame(CancelTimer.INSTANCE, download(1, "image/png", image.length, file));
        assertArrayEquals(image, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void partialFileThatCannotResumeStartsOver() throws Exception {
        // As long as the part: the server answers the range with 416, the file is dropped once and
        // the part fetched whole.
        File file = File.createTempFile("part", ".part");
        // The file holds zeros, not the image, so the final byte comparison shows the file was
        // replaced and not kept.
        Files.write(file.toPath(), new byte[image.length]);
        assertSame(CancelTimer.INSTANCE, download(1, "image/png", image.length, file));
        assertArrayEquals(image, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void announcedSizeOrTypeMustMatch() throws Exception {
        File file = File.createTempFile("part", ".part");
        file.delete();
        // A size that is not the part's: the reply's length does not match, nothing is kept as done.
        assertFalse(download(1, "image/png", image.length + 1, file) == CancelTimer.INSTANCE);
        file.delete();
        // The size is right but the type differs from the part's image/png, so a type mismatch
        // also keeps the download from succeeding.
        assertFalse(download(1, "image/jpeg", image.length, file) == CancelTimer.INSTANCE);
        // The text part has no content to download.
        file.delete();
        assertEquals(new FailedResult(core.ToggleContinuation.INSTANCE), download(0, "image/png", 10, file));
    }

    @Test
    public void onlyTheExactRestIsAcceptedAsContentRange() {
        // Example: start 400 and total 1000 give the rest 400-999, whose last byte is total minus
        // one.
        assertTrue(MediaDownloader.isExpectedRange(400, "bytes 400-999/1000", 1000));
        // A leading zero is refused, so the header text must match the numbers exactly and not
        // only their parsed values.
        assertFalse(MediaDownloader.isExpectedRange(400, "bytes 0400-999/1000", 1000));
        // Ends one byte short of total minus one.
        assertFalse(MediaDownloader.isExpectedRange(400, "bytes 400-998/1000", 1000));
        // Starts one byte after the length already on disk.
        assertFalse(MediaDownloader.isExpectedRange(400, "bytes 401-999/1000", 1000));
        // A missing header gives false rather than throwing.
        assertFalse(MediaDownloader.isExpectedRange(400, null, 1000));
    }
}
