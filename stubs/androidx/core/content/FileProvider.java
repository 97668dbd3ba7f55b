// Stand-in for androidx.core.content.FileProvider (androidx.core, an AAR): a ContentProvider that
// serves files under the roots of its FILE_PROVIDER_PATHS xml as content:// URIs. The obfuscated
// statics are a = removeTrailingSlash and c = getPathStrategy(resourceId, context, authority).
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import paths.ProviderRoots;

/**
 * Serves files under the roots named in the provider's FILE_PROVIDER_PATHS xml as content URIs, as
 * androidx.core's FileProvider does except where noted below. The parsed roots are cached per
 * authority and shared by getUriForFile and by the provider's query, getType, delete and openFile.
 */
public class FileProvider extends ContentProvider {

    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final HashMap<String, ProviderRoots> CACHE = new HashMap<>();

    private String authority;
    private ProviderRoots strategy;

    /** removeTrailingSlash. */
    public static String a(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** The path strategy of the provider with this authority, read once and cached. */
    public static ProviderRoots c(int resourceId, Context context, String authority) {
        synchronized (CACHE) {
            ProviderRoots strat = CACHE.get(authority);
            if (strat == null) {
                try {
                    strat = parsePathStrategy(context, authority, resourceId);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
                }
                CACHE.put(authority, strat);
            }
            return strat;
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return c(0, context, authority).getUriForFile(file);
    }

    private static ProviderRoots parsePathStrategy(Context context, String authority, int resourceId) throws IOException, XmlPullParserException {
        ProviderRoots strat = new ProviderRoots(authority);
        XmlResourceParser in;
        if (resourceId != 0) {
            in = context.getResources().getXml(resourceId);
        } else {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            in = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
            if (in == null) {
                throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
            }
        }
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File target = null;
            switch (tag) {
                case "root-path":
                    target = new File("/");
                    break;
                case "files-path":
                    target = context.getFilesDir();
                    break;
                case "cache-path":
                    target = context.getCacheDir();
                    break;
                case "external-path":
                    target = Environment.getExternalStorageDirectory();
                    break;
                case "external-files-path": {
                    File[] dirs = context.getExternalFilesDirs(null);
                    target = dirs.length > 0 ? dirs[0] : null;
                    break;
                }
                case "external-cache-path": {
                    File[] dirs = context.getExternalCacheDirs();
                    target = dirs.length > 0 ? dirs[0] : null;
                    break;
                }
                // Tags this switch does not name add no root, external-media-path among them,
                // while androidx's FileProvider maps external-media-path to the first external
                // media directory.
                default:
                    break;
            }
            if (target != null) {
                strat.addRoot(name, path == null ? target : new File(target, path));
            }
        }
        in.close();
        return strat;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        this.authority = info.authority.split(";")[0];
    }

    private ProviderRoots strategy() {
        if (strategy == null) {
            strategy = c(0, getContext(), authority);
        }
        return strategy;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategy().getFileForUri(uri);
        String[] columns = projection == null ? new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE} : projection;
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        // A requested column other than the display name and size stays in this cursor with a null
        // value, whereas androidx drops such columns from the cursor.
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = strategy().getFileForUri(uri);
        int dot = file.getName().lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return strategy().getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = strategy().getFileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
