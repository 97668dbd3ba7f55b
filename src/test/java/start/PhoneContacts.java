package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's address book as the start fills it (phone-contact NAME NUMBER): the contacts
 * provider's phone numbers (ContactsContract.CommonDataKinds.Phone), one row a number, each
 * contact under its own id, the label 手机 (a custom type).
 */
public final class PhoneContacts extends ContentProvider {
    public static final String AUTHORITY = "com.android.contacts";

    private static final List<Object[]> ROWS = new ArrayList<>();

    /** Adds a number to the contact of that name (a new contact for a new name). */
    public static synchronized void add(String name, String number) {
        long id = ROWS.size() + 1;
        for (Object[] row : ROWS) {
            if (row[1].equals(name)) {
                id = (Long) row[0];
            }
        }
        ROWS.add(new Object[]{id, name, number, 0, "手机"});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {"contact_id", "display_name", "data1", "data2", "data3"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : ROWS) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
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
