package sheet;

import app.calling.ContactInfo;
import app.contacts.ContactCandidateBuilder;
import app.contacts.RawSystemContactNumber;
import app.contacts.ReadyResult;
import app.contacts.SystemContactCandidate;
import app.phone.PhoneNumbersKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The contact list's top-level functions under the holder name SuspendTask2 imports: the phone
 * numbers its case 1 reads (READ_CONTACTS), grouped by their contact into the candidates the
 * import offers.
 */
public final class ContactListKtSheet {
    private ContactListKtSheet() {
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
