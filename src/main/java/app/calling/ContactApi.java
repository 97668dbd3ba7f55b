/*
 * Checks and converts contact data exchanged with a fixed HTTPS service, in both directions. The
 * constructor sets up the service client and accepts only a clean base URI. Outgoing requests go
 * through validateContact and then toJson. Incoming bytes are first bounded by readLimited, then
 * decodeContact unwraps the "contact" envelope and hands it to parseContact. parseContact rejects
 * any object whose keys, formats or deletion state break the rules, and it reuses
 * getRequiredString, getRequiredLong, isValidText and isUuidV7, which validateContact shares.
 * Every rejection goes through Logger2 and then throws, so callers never receive a partly checked
 * Contact.
 */
package app.calling;

import app.libversion.ComponentProvider;
import app.network.HandlerQueue;
import app.support.Logger2;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ContactApi implements MessageQueries, ContactApiClient {
    /**
     * The exact set of top-level keys a contact object must carry: no more and no fewer. Nullable
     * values such as deleted_at and avatar must still be present as keys.
     */
    public static final Set CONTACT_KEYS = d9.j_2.M0(new String[]{"contact_id", "display_name", "favorite", "avatar", "numbers",
            "revision", "change_sequence", "deleted_at", "created_at", "updated_at"});
    public static final z9.h_2 COUNTRY_CODE_PATTERN = new z9.h_2("^[A-Z]{2}$");
    public static final z9.h_2 SHA256_HEX_PATTERN = new z9.h_2("^[0-9a-f]{64}$");
    /**
     * The normalized form: a plus sign, a leading digit 1-9, then 2 to 15 more digits, so 3 to 16
     * digits in all. For example "+15551234567" matches, while "+0123" and "15551234567" do not.
     */
    public static final z9.h_2 E164_PATTERN = new z9.h_2("^\\+[1-9][0-9]{2,15}$");
    /**
     * The alternative normalized form, for example "short:US:12345": two upper-case letters, then
     * 2 to 8 digits.
     */
    public static final z9.h_2 SHORT_CODE_PATTERN = new z9.h_2("^short:[A-Z]{2}:[0-9]{2,8}$");
    /**
     * Used both when an avatar is uploaded and when one is parsed, so an upload and a reply accept
     * the same media types.
     */
    public static final Set IMAGE_MEDIA_TYPES = d9.j_2.M0(new String[]{"image/jpeg", "image/png", "image/webp"});
    public final URI baseUri;
    /**
     * Built with Logger2(9) and passed to the HandlerQueue together with baseUri, so the client
     * and this class share one instance.
     */
    public final Logger2 limits;
    public final HandlerQueue client;
    public final qa.b_2 json;

    public ContactApi() throws URISyntaxException {
        URI uri = app.calling.ServerOrigin.uri("https://service.example");
        Logger2 logger = new Logger2(9);
        this.baseUri = uri;
        this.limits = logger;
        this.client = new HandlerQueue(this.baseUri, this.limits);
        this.json = qa.b_2.d;
        // The base URI must be absolute and must have no query or fragment, because request paths
        // are later resolved against it and would otherwise interact with those parts.
        if (!this.baseUri.isAbsolute() || this.baseUri.getRawQuery() != null || this.baseUri.getRawFragment() != null) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        String path = this.baseUri.getPath();
        // Only an empty path or "/" is accepted. Any other path, such as "/api", fails the
        // requirement below.
        if (path == null || path.length() == 0 || r9.j_2.a(this.baseUri.getPath(), "/")) {
            return;
        }
        Logger2.logFailedRequirement("Failed requirement.");
        throw null;
    }

    /** Reads the whole stream and closes it; returns null once more than 256 KiB arrive. */
    public static final byte[] readLimited(ContactApi contactApi, InputStream inputStream) {
        try {
            byte[] result;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        result = output.toByteArray();
                        break;
                    }
                    if (output.size() + read > 262144) {
                        result = null;
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (Throwable th) {
                t9.a_2.c(inputStream, th);
                throw th;
            }
            inputStream.close();
            return result;
        } catch (Throwable th) {
            // sneakyThrow rethrows checked exceptions such as IOException unchanged, without
            // declaring them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Formats each digest byte with %02x. Formatter adds 256 to a negative Byte, so -1 becomes
     * "ff". The 32 bytes of SHA-256 therefore always give 64 lower-case hex characters, which is
     * the shape SHA256_HEX_PATTERN expects.
     */
    public static final String sha256Hex(ContactApi contactApi, byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            int length = digest.length;
            String hex = "";
            int index = 0;
            int count = 0;
            while (true) {
                if (!(index < length)) {
                    return hex;
                }
                int next = index + 1;
                int value = digest[index];
                if (count > 0) {
                    hex = hex + "";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(hex);
                String part = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf((byte) value)}, 1));
                sb.append(part);
                hex = sb.toString();
                count++;
                index = next;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The reply's root is checked against the single key "contact", and the nested object is
     * parsed. The id parsed from the reply must equal the requested contactId, so a reply for a
     * different contact fails here.
     */
    public final Contact decodeContact(String contactId, byte[] bytes) {
        qa.t_2 root = Utils.decodeJson(bytes, this.json);
        if (!r9.j_2.a(root.d.keySet(), a.a_2.S("contact"))) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        Contact contact = parseContact(qa.j_2.f((qa.i_2) d9.z_2.J("contact", root)));
        if (!contact.contactId.equals(contactId)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        return contact;
    }

    /**
     * A present value that is not a number is treated as missing and fails with "missing <key>". A
     * numeric value must also be positive after conversion to long, so 0 or -3 fails the
     * requirement. Any positive value is returned.
     */
    public static final long getRequiredLong(qa.t_2 jsonObject, String key) {
        qa.i_2 value = (qa.i_2) jsonObject.get(key);
        if (value != null) {
            qa.x_2 primitive = qa.j_2.g(value);
            Number number = null;
            try {
                number = qa.j_2.h(primitive);
            } catch (ra.c_2 notANumber) {
                // not a number: reported as missing below
            }
            if (number != null) {
                long longValue = number.longValue();
                if (longValue <= 0) {
                    Logger2.logFailedRequirement("Failed requirement.");
                    throw null;
                }
                return longValue;
            }
        }
        ComponentProvider.failIllegalStateObject("missing ".concat(key));
        throw null;
    }

    /**
     * A value of type qa.q_2 counts as absent, as does a missing key. Both fail with "missing
     * <key>".
     */
    public static final String getRequiredString(qa.t_2 jsonObject, String key) {
        qa.i_2 value = (qa.i_2) jsonObject.get(key);
        if (value != null) {
            qa.x_2 primitive = qa.j_2.g(value);
            String text = primitive instanceof qa.q_2 ? null : primitive.a();
            if (text != null) {
                return text;
            }
        }
        ComponentProvider.failIllegalStateObject("missing ".concat(key));
        throw null;
    }

    public static final boolean isUuidV7(String text) {
        try {
            UUID uuid = UUID.fromString(text);
            // The round-trip comparison requires the canonical form. UUID.toString prints
            // lower-case, so an upper-case input fails even though it parses. The check also needs
            // version 7 and variant 2.
            return r9.j_2.a(uuid.toString(), text) && uuid.version() == 7 && uuid.variant() == 2;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Length is counted in code points but the control-character scan walks UTF-16 chars. A name
     * of 100 emoji is 200 chars but 100 code points, so it passes with a limit of 100. An empty
     * string fails.
     */
    public static final boolean isValidText(int maxCodePoints, String text) {
        int length = text.length();
        int codePointCount = text.codePointCount(0, length);
        if (!(1 <= codePointCount && codePointCount <= maxCodePoints)) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (Character.isISOControl(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * These rules mirror the active-contact checks in parseContact: a UUIDv7 id, a display name of
     * 1-100 code points, 1 to 20 numbers with labels up to 32 and numbers up to 64 code points,
     * and an optional avatar. Names, labels and numbers pass through z9.i_2.T0 before checking,
     * the same transformation toJson applies before sending.
     */
    public static final void validateContact(ContactRequest contactRequest) {
        String contactId = contactRequest.contactId;
        List<PhoneNumberInput> numbers = contactRequest.numbers;
        if (!isUuidV7(contactId)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        if (!isValidText(100, z9.i_2.T0(contactRequest.displayName).toString())) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        if (!(1 <= numbers.size() && numbers.size() < 21)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        if (!numbers.isEmpty()) {
            for (PhoneNumberInput phoneNumberInput : numbers) {
                if (!isValidText(32, z9.i_2.T0(phoneNumberInput.label).toString()) || !isValidText(64, z9.i_2.T0(phoneNumberInput.number).toString())) {
                    Logger2.logFailedRequirement("Failed requirement.");
                    throw null;
                }
            }
        }
        ContactAvatarUpload contactAvatarUpload = contactRequest.avatar;
        if (contactAvatarUpload == null) {
            return;
        }
        if (!IMAGE_MEDIA_TYPES.contains(contactAvatarUpload.mediaType)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        // Avatar data must be between 12 and 262144 bytes inclusive. The upper bound equals the
        // limit readLimited applies to responses.
        int length = contactAvatarUpload.data.length;
        if (!(12 <= length && length < 262145)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
    }

    public static final Contact parseContact(qa.t_2 jsonObject) {
        // Unknown or missing keys fail immediately, before any value is read.
        if (!r9.j_2.a(jsonObject.d.keySet(), CONTACT_KEYS)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        Instant deletedAt;
        qa.i_2 deletedValue = (qa.i_2) jsonObject.get("deleted_at");
        // deleted_at may be absent or equal to qa.q_2.INSTANCE, and both mean not deleted.
        // Otherwise it must parse with Instant.parse, which throws on a malformed timestamp.
        if (deletedValue == null || deletedValue.equals(qa.q_2.INSTANCE)) {
            deletedAt = null;
        } else {
            deletedAt = Instant.parse(qa.j_2.g(deletedValue).a());
        }
        ContactAvatar avatar;
        qa.i_2 avatarValue = (qa.i_2) jsonObject.get("avatar");
        if (avatarValue == null || avatarValue instanceof qa.q_2) {
            avatar = null;
        } else {
            qa.t_2 avatarObject = qa.j_2.f(avatarValue);
            // An avatar object must have exactly media_type and digest. The parsed ContactAvatar
            // carries no image data, only its type and digest.
            if (!r9.j_2.a(avatarObject.d.keySet(), d9.j_2.M0(new String[]{"media_type", "digest"}))) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            String mediaType = getRequiredString(avatarObject, "media_type");
            if (!IMAGE_MEDIA_TYPES.contains(mediaType)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            String digest = getRequiredString(avatarObject, "digest");
            if (!SHA256_HEX_PATTERN.c(digest)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            avatar = new ContactAvatar(mediaType, digest, null);
        }
        qa.d_2 numbersArray = qa.j_2.e((qa.i_2) d9.z_2.J("numbers", jsonObject));
        ArrayList<ContactInfo> numbers = new ArrayList<>(d9.n_2.e0(numbersArray, 10));
        // Each number entry must have exactly label, number and normalized. label and number get
        // the same length limits as on upload, and normalized must match one of the two patterns.
        // The entries keep their array order.
        for (qa.i_2 element : (List<qa.i_2>) numbersArray.d) {
            qa.t_2 numberObject = qa.j_2.f(element);
            if (!r9.j_2.a(numberObject.d.keySet(), d9.j_2.M0(new String[]{"label", "number", "normalized"}))) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            String label = getRequiredString(numberObject, "label");
            if (!isValidText(32, label)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            String number = getRequiredString(numberObject, "number");
            if (!isValidText(64, number)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            String normalized = getRequiredString(numberObject, "normalized");
            if (!E164_PATTERN.c(normalized) && !SHORT_CODE_PATTERN.c(normalized)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            numbers.add(new ContactInfo(label, number, normalized));
        }
        String contactId = getRequiredString(jsonObject, "contact_id");
        if (!isUuidV7(contactId)) {
            Logger2.logFailedRequirement("Failed requirement.");
            throw null;
        }
        String displayName = getRequiredString(jsonObject, "display_name");
        // favorite is required and must read as a boolean. Otherwise parsing fails with "missing
        // favorite".
        qa.i_2 favoriteValue = (qa.i_2) jsonObject.get("favorite");
        if (favoriteValue == null) {
            Logger2.logMessage("missing favorite");
            throw null;
        }
        Boolean favoriteFlag = qa.j_2.c(qa.j_2.g(favoriteValue));
        if (favoriteFlag == null) {
            Logger2.logMessage("missing favorite");
            throw null;
        }
        boolean favorite = favoriteFlag.booleanValue();
        // The constructor arguments also run getRequiredLong on revision and change_sequence and
        // parse created_at and updated_at. A missing or invalid field there fails before the
        // deleted-state checks below.
        Contact contact = new Contact(contactId, displayName, favorite, avatar, numbers, getRequiredLong(jsonObject, "revision"), getRequiredLong(jsonObject, "change_sequence"), deletedAt, Instant.parse(getRequiredString(jsonObject, "created_at")), Instant.parse(getRequiredString(jsonObject, "updated_at")));
        // Active contacts need a valid display name and 1 to 20 numbers.
        if (deletedAt == null) {
            if (!isValidText(100, displayName)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
            if (!(1 <= numbers.size() && numbers.size() < 21)) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
        } else {
            // a deleted contact carries no data
            if (!(displayName.length() == 0 && !favorite && avatar == null && numbers.isEmpty())) {
                Logger2.logFailedRequirement("Failed requirement.");
                throw null;
            }
        }
        // The normalized values are collected so that their distinct count can be compared with
        // the number of entries. For example, two entries that both normalize to "+15551234567"
        // give 1 against 2 and are rejected.
        ArrayList<String> normalizedNumbers = new ArrayList<>(d9.n_2.e0(numbers, 10));
        for (ContactInfo contactInfo : numbers) {
            normalizedNumbers.add(contactInfo.normalized);
        }
        // normalized numbers must be unique
        if (d9.m_2.l0(normalizedNumbers).size() == numbers.size()) {
            return contact;
        }
        Logger2.logFailedRequirement("Failed requirement.");
        throw null;
    }

    /**
     * Produces the request body: contact_id, the transformed display_name, favorite, and avatar,
     * which is qa.q_2.INSTANCE when there is none and otherwise media_type plus Base64-encoded
     * data. It also adds numbers carrying only label and number, since normalized appears only in
     * parsed replies. expected_revision is added only when a value is given. The method does not
     * validate, so callers should run validateContact first.
     */
    public static final qa.t_2 toJson(ContactRequest contactRequest, Long expectedRevision) {
        androidx.lifecycle.a1_2 jsonObjectBuilder = new androidx.lifecycle.a1_2(5);
        jsonObjectBuilder.d("contact_id", qa.j_2.a(contactRequest.contactId));
        jsonObjectBuilder.d("display_name", qa.j_2.a(z9.i_2.T0(contactRequest.displayName).toString()));
        t9.a_2.v(jsonObjectBuilder, "favorite", contactRequest.favorite);
        ContactAvatarUpload contactAvatarUpload = contactRequest.avatar;
        if (contactAvatarUpload == null) {
            jsonObjectBuilder.d("avatar", qa.q_2.INSTANCE);
        } else {
            LinkedHashMap avatarFields = new LinkedHashMap();
            f5.a0_2.j(contactAvatarUpload.mediaType, avatarFields, "media_type");
            avatarFields.put("data", qa.j_2.a(Base64.getEncoder().encodeToString(contactAvatarUpload.data)));
            jsonObjectBuilder.d("avatar", new qa.t_2(avatarFields));
        }
        ArrayList numberObjects = new ArrayList();
        for (PhoneNumberInput phoneNumberInput : contactRequest.numbers) {
            LinkedHashMap numberFields = new LinkedHashMap();
            numberFields.put("label", qa.j_2.a(z9.i_2.T0(phoneNumberInput.label).toString()));
            numberFields.put("number", qa.j_2.a(z9.i_2.T0(phoneNumberInput.number).toString()));
            numberObjects.add(new qa.t_2(numberFields));
        }
        jsonObjectBuilder.d("numbers", new qa.d_2(numberObjects));
        if (expectedRevision != null) {
            t9.a_2.w(jsonObjectBuilder, "expected_revision", expectedRevision);
        }
        return jsonObjectBuilder.c();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
