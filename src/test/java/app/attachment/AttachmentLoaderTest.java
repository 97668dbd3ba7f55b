package app.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import app.calling.MmsPartData;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.PickedFiles;

/**
 * The rules AttachmentLoader applies to picked files before they become MMS parts: the type is
 * checked by the file's own bytes, not only its name; images are recompressed to JPEG; other types
 * pass unchanged within their share of the budget; too many or too large files are refused.
 * (The recompression of images is AttachmentImageTest's, which needs real image decoding.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AttachmentLoaderTest {
    private Context context;
    private File dir;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        dir = Files.createTempDirectory("picked").toFile();
    }

    private Uri file(String name, String type, byte[] data) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), data);
        return PickedFiles.offer(file, type);
    }

    private AttachmentOutcome load(List<Uri> uris, int maxCount, int startIndex, int budget) {
        return (AttachmentOutcome) new AttachmentLoader(uris, maxCount, context, startIndex, budget, null).o(c9.a0_2.a);
    }

    private static byte[] amr(int frames) {
        byte[] data = new byte[6 + frames * 32];
        System.arraycopy("#!AMR\n".getBytes(), 0, data, 0, 6);
        Arrays.fill(data, 6, data.length, (byte) 0x3c);
        return data;
    }

    @Test
    public void declaredTypeMustMatchTheBytes() throws Exception {
        // Named an image, but the bytes are text: unreadable as the declared type.
        assertEquals(AttachmentError.Unreadable, load(List.of(file("fake.png", "image/png", "not an image at all".getBytes())), 8, 0, 143360).error);
        // AMR must start with its magic header.
        assertEquals(AttachmentError.Unreadable, load(List.of(file("fake.amr", "audio/amr", new byte[64])), 8, 0, 143360).error);
        // A type an MMS cannot carry.
        assertEquals(AttachmentError.Unsupported, load(List.of(file("notes.txt", "text/plain", "hello".getBytes())), 8, 0, 143360).error);
    }

    @Test
    public void audioPassesUnchangedWithinItsShare() throws Exception {
        byte[] voice = amr(40);
        AttachmentOutcome outcome = load(List.of(file("voice.amr", "audio/amr", voice)), 8, 0, 143360);
        assertNull(outcome.error);
        assertEquals("audio/amr", outcome.items.get(0).mediaType);
        assertEquals("audio-1.amr", outcome.items.get(0).name);
        assertTrue(Arrays.equals(voice, outcome.items.get(0).data));
        // The same file over the budget left is too large (it is not recompressed).
        assertEquals(AttachmentError.TooLarge, load(List.of(file("voice2.amr", "audio/amr", voice)), 8, 0, voice.length - 1).error);
    }

    @Test
    public void countAndBudgetLimits() throws Exception {
        List<Uri> three = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            three.add(file("v" + i + ".amr", "audio/amr", amr(2)));
        }
        assertEquals(AttachmentError.TooMany, load(three, 2, 0, 143360).error);
        // A budget above the MMS limit of 143360 bytes is refused whatever the files.
        assertEquals(AttachmentError.TooLarge, load(three, 8, 0, 143361).error);
        // No files: nothing to add and no error.
        AttachmentOutcome none = load(new ArrayList<>(), 8, 0, 143360);
        assertNull(none.error);
        assertTrue(none.items.isEmpty());
    }
}
