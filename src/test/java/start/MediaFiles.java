package start;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stands in for the device's media decoder: Robolectric's media player (ShadowMediaPlayer) plays
 * by a length it is told, so the host tells it each file's length as a decoder finds it in the
 * file (AMR: 20 ms a frame; MP4: the movie header's duration). A file it cannot read fails
 * setDataSource, as an unreadable file fails a real player.
 */
public final class MediaFiles {
    private MediaFiles() {
    }

    /** AMR-NB frame sizes by frame type (the header byte included); 0 marks a type no stream has. */
    private static final int[] AMR_FRAME = {13, 14, 16, 18, 20, 21, 27, 32, 6, 0, 0, 0, 0, 0, 0, 1};

    /** Makes the media player stand-in find each file's length in the file. */
    public static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            byte[] data = read(pathOf(source));
            int length = lengthOf(data);
            if (length <= 0 || !hasMedia(data)) {
                throw new IllegalArgumentException("cannot read the media in " + pathOf(source));
            }
            return new ShadowMediaPlayer.MediaInfo(length, 0);
        });
    }

    /** The length in milliseconds of an AMR or MP4 file (an MP4's movie header), or 0 when it has none. */
    public static int lengthOf(byte[] data) {
        if (isAmr(data)) {
            int frames = 0;
            for (int at = 6; at < data.length; frames++) {
                int size = AMR_FRAME[(data[at] >> 3) & 15];
                if (size == 0 || at + size > data.length) {
                    return 0;
                }
                at += size;
            }
            return frames * 20;
        }
        ByteBuffer mp4 = ByteBuffer.wrap(data);
        int[] mvhd = box(mp4, inside(box(mp4, new int[] {0, data.length}, "moov")), "mvhd");
        if (mvhd == null) {
            return 0;
        }
        int at = mvhd[0];
        boolean wide = mp4.get(at + 8) == 1;
        long timescale = Integer.toUnsignedLong(mp4.getInt(at + (wide ? 28 : 20)));
        long duration = wide ? mp4.getLong(at + 32) : Integer.toUnsignedLong(mp4.getInt(at + 24));
        return timescale == 0 ? 0 : (int) (duration * 1000 / timescale);
    }

    /** An MP4's picture size {width, height} from its first track header, else {0, 0}. */
    public static int[] sizeOf(byte[] data) {
        ByteBuffer mp4 = ByteBuffer.wrap(data);
        int[] tkhd = box(mp4, inside(box(mp4, inside(box(mp4, new int[] {0, data.length}, "moov")), "trak")), "tkhd");
        if (tkhd == null) {
            return new int[] {0, 0};
        }
        // width and height (16.16 fixed point) end the box
        return new int[] {mp4.getInt(tkhd[1] - 8) >>> 16, mp4.getInt(tkhd[1] - 4) >>> 16};
    }

    /** Whether there is media to decode: an AMR's frames, or an MP4's media data. */
    private static boolean hasMedia(byte[] data) {
        if (isAmr(data)) {
            return true;
        }
        int[] mdat = box(ByteBuffer.wrap(data), new int[] {0, data.length}, "mdat");
        return mdat != null && mdat[1] - mdat[0] > 8;
    }

    private static boolean isAmr(byte[] data) {
        return data.length >= 6 && new String(data, 0, 6, StandardCharsets.US_ASCII).equals("#!AMR\n");
    }

    /** The first box of the type in the range {from, to} as {start, end}, or null. */
    private static int[] box(ByteBuffer data, int[] range, String type) {
        if (range == null) {
            return null;
        }
        for (int at = range[0]; at + 8 <= range[1]; ) {
            int size = data.getInt(at);
            if (size < 8 || at + size > range[1]) {
                return null;
            }
            if (new String(data.array(), at + 4, 4, StandardCharsets.US_ASCII).equals(type)) {
                return new int[] {at, at + size};
            }
            at += size;
        }
        return null;
    }

    /** The range of a box's children. */
    private static int[] inside(int[] box) {
        return box == null ? null : new int[] {box[0] + 8, box[1]};
    }

    /** The file a data source names (DataSource keeps it in a private field). */
    private static String pathOf(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(String path) {
        try {
            return Files.readAllBytes(Path.of(path));
        } catch (IOException | RuntimeException e) {
            return new byte[0];
        }
    }
}
