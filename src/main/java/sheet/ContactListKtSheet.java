package sheet;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import app.calling.ContactInfo;
import app.contacts.ContactCandidateBuilder;
import app.contacts.ContextTextValidator;
import app.contacts.RawSystemContactNumber;
import app.contacts.ReadyResult;
import app.contacts.SystemContactCandidate;
import app.phone.PhoneNumbersKt;
import contacts.EmptyContacts;
import contacts.NoPermissionResult;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The import's reading of the phone's address book (the top-level functions of the contact list,
 * under the holder name SuspendTask2 imports): the phone numbers READ_CONTACTS gives, grouped by
 * their contact into the candidates the import offers.
 */
public final class ContactListKtSheet {
    /** At most this many address-book rows are read (as SuspendTask2 case 1). */
    public static final int MAX_ROWS = 20000;

    private ContactListKtSheet() {
    }

    /**
     * Reads the phone's numbers (as SuspendTask2 case 1 does: the name at most 100 characters, the
     * number at most 64, the type label at most 32 or 手机) and builds the candidates
     * (buildSheet). Without READ_CONTACTS: NoPermissionResult; a provider that gives nothing or
     * fails: EmptyContacts.
     */
    public static app.contacts.NotificationHelper readSystemContacts(Context context, List contacts, String region) {
        if (context.checkSelfPermission("android.permission.READ_CONTACTS") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return NoPermissionResult.INSTANCE;
        }
        ContextTextValidator validator = new ContextTextValidator(context);
        ArrayList<RawSystemContactNumber> rows = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"contact_id", "display_name", "data1", "data2", "data3"}, null, null,
                "display_name COLLATE LOCALIZED ASC")) {
            if (cursor == null) {
                return EmptyContacts.INSTANCE;
            }
            int idColumn = cursor.getColumnIndexOrThrow("contact_id");
            int nameColumn = cursor.getColumnIndexOrThrow("display_name");
            int numberColumn = cursor.getColumnIndexOrThrow("data1");
            int typeColumn = cursor.getColumnIndexOrThrow("data2");
            int labelColumn = cursor.getColumnIndexOrThrow("data3");
            int read = 0;
            while (cursor.moveToNext() && read++ < MAX_ROWS) {
                String name = cursor.getString(nameColumn) == null ? "" : cursor.getString(nameColumn).trim();
                String number = cursor.getString(numberColumn) == null ? "" : cursor.getString(numberColumn).trim();
                if (!ContextTextValidator.isValidText(validator, name, 100) || !ContextTextValidator.isValidText(validator, number, 64)) {
                    continue;
                }
                String label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
                        cursor.getInt(typeColumn), cursor.getString(labelColumn)).toString().trim();
                if (!ContextTextValidator.isValidText(validator, label, 32)) {
                    label = "手机";
                }
                rows.add(new RawSystemContactNumber(String.valueOf(cursor.getLong(idColumn)), name, label, number));
            }
        } catch (SecurityException denied) {
            return NoPermissionResult.INSTANCE;
        } catch (RuntimeException failed) {
            return EmptyContacts.INSTANCE;
        }
        return buildSheet(rows, contacts, region);
    }

    /**
     * The candidates of an import: the rows grouped by their address-book contact (in reading
     * order), each number once (by its normalised form in the settings' region; one that does not
     * normalise is left out), at most 20 numbers a contact. A number already kept in a contact is
     * left out; a contact all of whose numbers are kept is skipped and counted (skippedDuplicates).
     */
    public static ReadyResult buildSheet(List<RawSystemContactNumber> rows, List contacts, String region) {
        Set<String> kept = new HashSet<>();
        for (Object item : contacts) {
            for (Object number : ((app.calling.Contact) item).numbers) {
                kept.add(((ContactInfo) number).normalized);
            }
        }
        c8.c_2 util = c8.c_2.d();
        Map<String, ContactCandidateBuilder> builders = new LinkedHashMap<>();
        Set<String> withKeptNumber = new HashSet<>();
        for (RawSystemContactNumber row : rows) {
            ContactCandidateBuilder builder = builders.computeIfAbsent(row.sourceId, id -> new ContactCandidateBuilder(id, row.displayName));
            String normalized = PhoneNumbersKt.normalizePhoneNumber(row.number, region, util);
            if (normalized == null) {
                continue;
            }
            if (kept.contains(normalized)) {
                withKeptNumber.add(row.sourceId);
                continue;
            }
            if (builder.numbers.size() < 20 && builder.normalized.add(normalized)) {
                builder.numbers.add(row);
            }
        }
        e9.c_2 candidates = new e9.c_2();
        int skipped = 0;
        for (ContactCandidateBuilder builder : builders.values()) {
            if (builder.numbers.isEmpty()) {
                if (withKeptNumber.contains(builder.sourceId)) {
                    skipped++;
                }
                continue;
            }
            candidates.add(new SystemContactCandidate(builder.sourceId, builder.displayName, new ArrayList(builder.numbers)));
        }
        return new ReadyResult(candidates, skipped);
    }
}
