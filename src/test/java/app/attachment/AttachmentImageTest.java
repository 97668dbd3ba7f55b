package app.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import app.calling.MmsPartData;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.PickedFiles;

/**
 * A picked PNG becomes a JPEG part within the MMS budget (AttachmentLoader decodes it, scales it
 * and compresses it at falling sizes and qualities until it fits), numbered after the parts
 * already attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
// Real image decoding and JPEG encoding: the legacy shadows do not tell PNG from JPEG.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentImageTest {

    @Test
    public void pngIsRecompressedToJpegAndNumberedAfterTheAttachedParts() throws Exception {
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(Files.createTempDirectory("picked").toFile(), "a.png");
        Files.write(file.toPath(), png.toByteArray());
        Uri uri = PickedFiles.offer(file, "image/png");

        AttachmentOutcome outcome = (AttachmentOutcome) new AttachmentLoader(List.of(uri), 8, RuntimeEnvironment.getApplication(), 2, 143360, null)
                .o(c9.a0_2.a);
        assertNull(outcome.error);
        MmsPartData part = outcome.items.get(0);
        assertEquals("image/jpeg", part.mediaType);
        assertEquals("photo-3.jpg", part.name);
        // JPEG's start-of-image marker
        assertEquals((byte) 0xff, part.data[0]);
        assertEquals((byte) 0xd8, part.data[1]);
        assertTrue(part.data.length <= 143360);
    }
}
