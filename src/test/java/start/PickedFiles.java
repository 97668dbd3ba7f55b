package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host's document provider: what a picker hands the app when the start picks a file
 * (content://start.files/NAME). Each file has the type the step gave it, as a real provider
 * answers ContentResolver.getType, and is opened from the file on this machine.
 */
public final class PickedFiles extends ContentProvider {
    public static final String AUTHORITY = "start.files";

    private static final Map<String, File> FILES = new ConcurrentHashMap<>();
    private static final Map<String, String> TYPES = new ConcurrentHashMap<>();

    /**
     * Offers file under its name with the given type and returns its content URI. Robolectric's
     * resolver opens a provider's files only through streams registered with it, so the file's
     * stream is registered too.
     */
    public static Uri offer(File file, String type) {
        FILES.put(file.getName(), file);
        TYPES.put(file.getName(), type);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(file.getName()));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> {
                    try {
                        return new java.io.FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return TYPES.get(uri.getLastPathSegment());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = FILES.get(uri.getLastPathSegment());
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
