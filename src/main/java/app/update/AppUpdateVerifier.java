/*
 * Checks a signed update manifest against this app and device and turns it into an UpdatePackage,
 * or returns null when a check fails. verifyAndParse decodes the base64url manifest and signature
 * with decodeBase64Url and verifies the signature with the key held in signatureVerifier. It then
 * requires the bytes to be valid UTF-8 JSON with exactly the keys in manifestKeys, reads each
 * value with the require helpers and checks its range or pattern. Next it rebuilds the canonical
 * text with appendJsonString and requires it to match the signed text exactly. Last it compares
 * the manifest with the installed app id, device API level, protocol, ABI and clock.
 */
package app.update;

import app.libversion.ComponentProvider;
import app.libversion.PaintSlot;

import builders.CollectionBuilders;

import checks.Equality;

import collections.CollectionUtils;
import collections.Iterables;
import collections.MapUtils;

import contacts.ContactListKtSheet;

import crypto.SignatureConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Clock;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import json.JsonCodec;
import json.JsonCodec2;
import json.JsonMap;
import json.JsonNullScalar;
import json.JsonScalar;
import json.JsonValue;

import logging.Logger2;

import parsing.JsonException;

import signing.HandlerQueue;

import text.Strings;
import text.TextEncodings;
import text.TextPattern;

public final class AppUpdateVerifier {
    /**
     * Lowercase UUID text whose version digit is 7 and whose variant digit is 8, 9, a or b;
     * uppercase hex fails.
     */
    public static final TextPattern releaseIdPattern = new TextPattern("^[0-9a-f]{8}-[0-9a-f]{4}-7[0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");
    /**
     * A letter or digit first, then up to 63 letters, digits, dots, underscores, plus signs or
     * hyphens, so 1 to 64 characters.
     */
    public static final TextPattern versionNamePattern = new TextPattern("^[0-9A-Za-z][0-9A-Za-z._+\\-]{0,63}$");
    /**
     * Exactly 64 lowercase hex digits, the text length of a SHA-256 digest.
     */
    public static final TextPattern sha256Pattern = new TextPattern("^[0-9a-f]{64}$");
    /**
     * A UTC timestamp ending in Z with at most nine fraction digits; an offset such as +00:00
     * fails.
     */
    public static final TextPattern releasedAtPattern = new TextPattern("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(?:\\.\\d{1,9})?Z$");
    /**
     * The only ABI names a manifest may carry; verifyAndParse also requires universal or the
     * device's own ABI.
     */
    public static final Set supportedAbis = CollectionUtils.setOf(new String[]{"universal", "arm64-v8a", "armeabi-v7a", "x86_64"});
    // Manifest keys in the order of the canonical signed form.
    public static final List manifestKeys = CollectionBuilders.listOf(new String[]{"schema_version", "release_id", "channel", "version_code",
            "version_name", "application_id", "abi", "size_bytes", "sha256", "minimum_android_api", "minimum_protocol",
            "maximum_protocol", "minimum_version_code", "download_path", "release_notes", "released_at"});
    /**
     * Source of the current instant for the release-time check, fixed to system UTC.
     */
    public final Clock clock;
    /**
     * Holds the verification key; its queue supplies the prefix, suffix and verify call used by
     * verifyAndParse.
     */
    public final PaintSlot signatureVerifier;

    public AppUpdateVerifier() {
        Clock clock = Clock.systemUTC();
        this.clock = clock;
        // Key (32 raw bytes) that manifest signatures are checked against.
        byte[] verifierKey = decodeBase64Url(this, "btv74UdlyfWkEPhdNYRfJrsGiWfg8oe-kOEId5fc-oM", 32, 2);
        // The key text above is decoded with defaults 2: exactly 32 bytes, no size cap, canonical
        // unpadded base64url only.
        this.signatureVerifier = new PaintSlot(verifierKey);
    }

    // Appends value as a JSON string literal, escaping like the canonical manifest form.
    public static void appendJsonString(StringBuilder sb, String value) {
        sb.append('\"');
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = value.charAt(i);
            if (cCharAt != '\f') {
                if (cCharAt != '\r') {
                    if (cCharAt != '\"') {
                        if (cCharAt == '&' || cCharAt == '<' || cCharAt == '>') {
                            sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(cCharAt)}, 1)));
                        } else if (cCharAt == '\\') {
                            sb.append("\\\\");
                        } else if (cCharAt == 8232 || cCharAt == 8233) {
                            sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(cCharAt)}, 1)));
                        } else {
                            switch (cCharAt) {
                                case '\b':
                                    sb.append("\\b");
                                    break;
                                case '\t':
                                    sb.append("\\t");
                                    break;
                                case '\n':
                                    sb.append("\\n");
                                    break;
                                default:
                                    if (Equality.compare(cCharAt, 32) < 0) {
                                        sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(cCharAt)}, 1)));
                                    } else {
                                        sb.append(cCharAt);
                                    }
                                    break;
                            }
                        }
                    } else {
                        sb.append("\\\"");
                    }
                } else {
                    sb.append("\\r");
                }
            } else {
                sb.append("\\f");
            }
        }
        sb.append('\"');
    }

    // Strict unpadded base64url decoding. Bit 1 of defaults drops the exact length
    // requirement, bit 2 drops the 16384-byte upper limit.
    public static byte[] decodeBase64Url(AppUpdateVerifier verifier, String value, Integer requiredBytes, int defaults) {
        // A null limit disables its check. The calls in this class use (32, 2) for the key, (null,
        // 1) for the manifest and (64, 2) for the signature.
        Number maxBytes = 16384;
        if ((defaults & 1) != 0) {
            requiredBytes = null;
        }
        if ((defaults & 2) != 0) {
            maxBytes = null;
        }
        // An empty string skips the block and ends at the final log and null return.
        if (value.length() > 0) {
            for (int i = 0; i < value.length(); i++) {
                // Each character is screened by isInvalidChar before the alphabet check.
                if (ContactListKtSheet.isInvalidChar(value.charAt(i))) {
                    Logger2.log("Failed requirement.");
                    return null;
                }
            }
            // Padding is never accepted, so the input must be unpadded.
            if (!Strings.contains(value, '=')) {
                // Only the URL-safe alphabet passes; + and / fail here.
                Pattern patternCompile = Pattern.compile("^[A-Za-z0-9_-]+$");
                if (patternCompile.matcher(value).matches()) {
                    byte[] decoded = Base64.getUrlDecoder().decode(value);
                    // Example: the signature call demands exactly 64 decoded bytes, so 63 or 65
                    // fail here.
                    if (requiredBytes != null) {
                        int required = requiredBytes.intValue();
                        if (decoded.length != required) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                    }
                    // With defaults bit 2 clear the cap is 16384 bytes, which is what bounds the
                    // manifest.
                    if (maxBytes != null) {
                        int max = maxBytes.intValue();
                        if (decoded.length > max) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                    }
                    // Re-encoding without padding must give back the input, so each byte string
                    // has only one accepted spelling; for example the single byte 0x41 encodes as
                    // QQ.
                    if (Equality.equal(Base64.getUrlEncoder().withoutPadding().encodeToString(decoded), value)) {
                        return decoded;
                    }
                    Logger2.log("Failed requirement.");
                    return null;
                }
                Logger2.log("Failed requirement.");
                return null;
            }
        }
        Logger2.log("Failed requirement.");
        return null;
    }

    /**
     * Reads key as an int that must be a JSON number, not a quoted string. The raw text must equal
     * the decimal form of the parsed value, so spellings such as 1.0 or 1e2 never reach the
     * return. Paths that do not return the value end at return 0.
     */
    public static int requireInt(JsonMap jsonObject, String key) {
        JsonValue jsonValue = (JsonValue) jsonObject.get((Object) key);
        // A missing key goes to failIllegalStateObject with the key name; a quoted number such as
        // "5" only logs.
        if (jsonValue == null) {
            ComponentProvider.failIllegalStateObject("missing ".concat(key));
        } else {
            JsonScalar primitive = JsonCodec2.asPrimitive(jsonValue);
            if (!primitive.isString()) {
                Integer intOrNull = JsonCodec2.asInt(primitive);
                if (intOrNull == null) {
                    ComponentProvider.failIllegalStateObject("invalid ".concat(key));
                } else if (Equality.equal(primitive.value(), String.valueOf(intOrNull.intValue()))) {
                    return intOrNull.intValue();
                } else {
                    Logger2.log("Failed requirement.");
                }
            } else {
                Logger2.log("Failed requirement.");
            }
        }
        return 0;
    }

    /**
     * Same rules as requireInt for 64-bit values; a JsonException from the conversion leaves the
     * value null and takes the invalid path.
     */
    public static long requireLong(JsonMap jsonObject, String key) {
        JsonValue jsonValue = (JsonValue) jsonObject.get((Object) key);
        if (jsonValue == null) {
            ComponentProvider.failIllegalStateObject("missing ".concat(key));
        } else {
            JsonScalar primitive = JsonCodec2.asPrimitive(jsonValue);
            if (!primitive.isString()) {
                Long longOrNull = null;
                try {
                    longOrNull = JsonCodec2.asLong(primitive);
                } catch (JsonException ignored) {
                }
                if (longOrNull == null) {
                    ComponentProvider.failIllegalStateObject("invalid ".concat(key));
                } else if (Equality.equal(primitive.value(), String.valueOf(longOrNull.longValue()))) {
                    return longOrNull.longValue();
                } else {
                    Logger2.log("Failed requirement.");
                }
            } else {
                Logger2.log("Failed requirement.");
            }
        }
        return 0L;
    }

    /**
     * Returns the text of a JSON string value. A missing key, or a string-typed scalar that is a
     * JsonNullScalar, goes to failIllegalStateObject, and a non-string value only logs. Every path
     * other than the first return ends at null.
     */
    public static String requireString(JsonMap jsonObject, String key) {
        JsonValue jsonValue = (JsonValue) jsonObject.get((Object) key);
        if (jsonValue != null) {
            JsonScalar primitive = JsonCodec2.asPrimitive(jsonValue);
            if (!primitive.isString()) {
                Logger2.log("Failed requirement.");
            } else {
                String content = primitive instanceof JsonNullScalar ? null : primitive.value();
                if (content != null) {
                    return content;
                }
                ComponentProvider.failIllegalStateObject("missing ".concat(key));
            }
        } else {
            ComponentProvider.failIllegalStateObject("missing ".concat(key));
        }
        return null;
    }

    /**
     * manifest and signature are the unpadded base64url texts; currentVersionCode,
     * installedApplicationId, deviceApi and deviceAbi describe the running app and device.
     */
    public final UpdatePackage verifyAndParse(String manifest, String signature, long currentVersionCode, String installedApplicationId, int deviceApi, String deviceAbi) {
        try {
            int manifestLength = manifest.length();
            // Unpadded base64url for 16384 bytes is ceil(16384 × 4 / 3) = 21846 characters, so
            // this text limit matches the decode cap and stops oversize input before decoding.
            if (manifestLength < 1 || manifestLength >= 21847) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // The manifest may be any length up to 16384 bytes; the signature must be exactly 64
            // bytes, with no cap.
            byte[] manifestBytes = decodeBase64Url(this, manifest, null, 1);
            byte[] signatureBytes = decodeBase64Url(this, signature, 64, 2);
            HandlerQueue handlerQueue = (HandlerQueue) this.signatureVerifier.queue;
            byte[] suffix = (byte[]) handlerQueue.suffix;
            byte[] prefix = (byte[]) handlerQueue.prefix;
            // With no prefix or suffix, the signature is verified over the manifest bytes as they
            // are.
            if (prefix.length == 0 && suffix.length == 0) {
                handlerQueue.verify(signatureBytes, manifestBytes);
            } else {
                int level = SignatureConfig.level;
                // Otherwise the signature must start with the prefix, which is stripped before
                // verification, and the suffix is appended to the manifest bytes to form the
                // signed message; for example a 5-byte prefix leaves 59 of the 64 bytes for
                // verify.
                if (signatureBytes.length < prefix.length) {
                    throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
                }
                for (int i = 0; i < prefix.length; i++) {
                    if (signatureBytes[i] != prefix[i]) {
                        throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
                    }
                }
                byte[] signedData;
                if (suffix.length != 0) {
                    byte[][] parts = {manifestBytes, suffix};
                    int length = 0;
                    for (int i = 0; i < 2; i++) {
                        byte[] part = parts[i];
                        // Checks the int total against overflow before the combined array is
                        // allocated.
                        if (length > Integer.MAX_VALUE - part.length) {
                            throw new GeneralSecurityException("exceeded size limit");
                        }
                        length += part.length;
                    }
                    signedData = new byte[length];
                    int offset = 0;
                    for (int i = 0; i < 2; i++) {
                        byte[] part = parts[i];
                        System.arraycopy(part, 0, signedData, offset, part.length);
                        offset += part.length;
                    }
                } else {
                    signedData = manifestBytes;
                }
                handlerQueue.verify(Arrays.copyOfRange(signatureBytes, prefix.length, signatureBytes.length), signedData);
            }
            // A manifest that decodes to zero bytes or to more than 16384 stops here, after the
            // signature step.
            if (manifestBytes.length == 0 || manifestBytes.length > 16384) {
                Logger2.log("Failed requirement.");
                return null;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            String manifestJson = new String(manifestBytes, utf8);
            // Decoding and re-encoding as UTF-8 must reproduce the bytes; malformed sequences,
            // which the decoder replaces with U+FFFD, make the comparison fail.
            byte[] bytes = manifestJson.getBytes(utf8);
            if (!Arrays.equals(bytes, manifestBytes)) {
                Logger2.log("Failed requirement.");
                return null;
            }
            JsonMap jsonObject = JsonCodec2.asObject(JsonCodec.parser.parse(manifestJson));
            Map map = jsonObject.map;
            // The key set must equal the 16 names in manifestKeys, and the size test holds the
            // count to 16, so an extra or a missing key fails.
            if (!Equality.equal(map.keySet(), Iterables.toSet(manifestKeys)) || map.size() != manifestKeys.size()) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // Every field is read before any range check, so a wrongly typed value is caught by
            // the require helpers first.
            int schemaVersion = requireInt(jsonObject, "schema_version");
            String releaseId = requireString(jsonObject, "release_id");
            String channel = requireString(jsonObject, "channel");
            long versionCode = requireLong(jsonObject, "version_code");
            String versionName = requireString(jsonObject, "version_name");
            String applicationId = requireString(jsonObject, "application_id");
            String abi = requireString(jsonObject, "abi");
            long sizeBytes = requireLong(jsonObject, "size_bytes");
            String sha256 = requireString(jsonObject, "sha256");
            int minimumAndroidApi = requireInt(jsonObject, "minimum_android_api");
            int minimumProtocol = requireInt(jsonObject, "minimum_protocol");
            int maximumProtocol = requireInt(jsonObject, "maximum_protocol");
            long minimumVersionCode = requireLong(jsonObject, "minimum_version_code");
            String downloadPath = requireString(jsonObject, "download_path");
            String releaseNotes = requireString(jsonObject, "release_notes");
            String releasedAtText = requireString(jsonObject, "released_at");
            // Instant.parse throws DateTimeParseException on malformed text, and the catch below
            // passes it to the caller.
            Instant releasedAt = Instant.parse(releasedAtText);
            if (schemaVersion != 1) {
                Logger2.log("Failed requirement.");
                return null;
            }
            if (!releaseIdPattern.matches(releaseId)) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // preview passes this check but is refused below, where only stable is accepted.
            if (!channel.equals("stable") && !channel.equals("preview")) {
                Logger2.log("Failed requirement.");
                return null;
            }
            if (versionCode < 1L || versionCode > Long.MAX_VALUE) {
                Logger2.log("Failed requirement.");
                return null;
            }
            if (!versionNamePattern.matches(versionName)) {
                Logger2.log("Failed requirement.");
                return null;
            }
            Charset textCharset = TextEncodings.DEFAULT_CHARSET;
            // Byte limits are measured in TextEncodings.DEFAULT_CHARSET, not in characters.
            byte[] versionNameBytes = versionName.getBytes(textCharset);
            if (versionNameBytes.length > 64) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // The manifest must name this app's fixed application id.
            if (!applicationId.equals("com.example.simforwarder")) {
                Logger2.log("Failed requirement.");
                return null;
            }
            if (!supportedAbis.contains(abi)) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // The package size must lie in 65536..209715200 bytes, that is from 64 KiB to 200 MiB
            // inclusive.
            if (sizeBytes < 65536L || sizeBytes >= 209715201L) {
                Logger2.log("Failed requirement.");
                return null;
            }
            if (!sha256Pattern.matches(sha256)) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // The minimum API level must lie in 26..100.
            if (minimumAndroidApi < 26 || minimumAndroidApi >= 101) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // The protocol range must be nonempty and start at 1 or above; whether it fits this
            // build is checked below.
            if (minimumProtocol < 1 || maximumProtocol < minimumProtocol) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // minimumVersionCode must lie in 1..versionCode.
            if (minimumVersionCode < 1L || minimumVersionCode > versionCode) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // The path must be exactly the release id placed in the fixed app-updates download
            // route, so it cannot point at another release.
            if (!downloadPath.equals("/api/v1/app-updates/" + releaseId + "/download")) {
                Logger2.log("Failed requirement.");
                return null;
            }
            // Release notes must be non-blank, have no leading or trailing whitespace and fit in
            // 4096 bytes; the loop below then scans each character before the remaining checks
            // run.
            if (!Strings.isBlank(releaseNotes) && releaseNotes.equals(Strings.trim(releaseNotes).toString())) {
                byte[] releaseNotesBytes = releaseNotes.getBytes(textCharset);
                if (releaseNotesBytes.length > 4096) {
                    Logger2.log("Failed requirement.");
                    return null;
                }
                int index = 0;
                while (true) {
                    if (index >= releaseNotes.length()) {
                        // Reached once the scan passes the last character: released_at must match
                        // the strict pattern and end in Z.
                        if (!releasedAtPattern.matches(releasedAtText) || !Strings.endsWith(releasedAtText, 'Z')) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // The signed text must equal the canonical serialization of its own fields.
                        StringBuilder sb = new StringBuilder(manifestJson.length());
                        // Keys go in manifestKeys order with no spaces, and strings are escaped by
                        // appendJsonString; a manifest with whitespace, reordered keys or another
                        // escape form gives different text and is refused.
                        sb.append('{');
                        int keyIndex = 0;
                        for (Object obj : manifestKeys) {
                            int nextIndex = keyIndex + 1;
                            if (keyIndex < 0) {
                                CollectionBuilders.throwIndexOverflow();
                                throw null;
                            }
                            String key = (String) obj;
                            if (keyIndex > 0) {
                                sb.append(',');
                            }
                            appendJsonString(sb, key);
                            sb.append(':');
                            JsonValue jsonValue = (JsonValue) MapUtils.get(key, jsonObject);
                            // Non-string values use the JSON value's own toString form.
                            if (!(jsonValue instanceof JsonScalar) || !((JsonScalar) jsonValue).isString()) {
                                sb.append(jsonValue.toString());
                            } else {
                                appendJsonString(sb, ((JsonScalar) jsonValue).value());
                            }
                            keyIndex = nextIndex;
                        }
                        sb.append('}');
                        if (!sb.toString().equals(manifestJson)) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        AppUpdateManifest appUpdateManifest = new AppUpdateManifest(releaseId, channel, versionCode, versionName, applicationId, abi, sizeBytes, sha256, minimumAndroidApi, minimumProtocol, maximumProtocol, minimumVersionCode, downloadPath, releaseNotes, releasedAt);
                        if (!applicationId.equals("com.example.simforwarder")) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // The installed app must carry the same fixed id.
                        if (!installedApplicationId.equals("com.example.simforwarder")) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // Only the stable channel is accepted for installation.
                        if (!channel.equals("stable")) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // Must be a strict upgrade: an equal version code fails.
                        if (versionCode <= currentVersionCode) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // The device API level must be at least the manifest's minimum.
                        if (deviceApi < minimumAndroidApi) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // The manifest's range must include protocol 1; for example 1..3 passes
                        // and 2..3 fails.
                        if (maximumProtocol < 1 || minimumProtocol > 1) {
                            Logger2.log("Failed requirement.");
                            return null;
                        }
                        // A universal package fits any device; otherwise the ABI must equal
                        // deviceAbi exactly.
                        if (abi.equals("universal") || abi.equals(deviceAbi)) {
                            // Allows 300 seconds of clock skew: a release time more than five
                            // minutes ahead of this.clock is refused.
                            if (releasedAt.isAfter(this.clock.instant().plusSeconds(300L))) {
                                Logger2.log("Failed requirement.");
                                return null;
                            }
                            // Keeps the original base64url strings alongside the parsed manifest.
                            return new UpdatePackage(appUpdateManifest, manifest, signature);
                        }
                        Logger2.log("Failed requirement.");
                        return null;
                    }
                    char cCharAt = releaseNotes.charAt(index);
                    if (cCharAt != '\r' && cCharAt != 0 && (Equality.compare(cCharAt, 32) >= 0 || cCharAt == '\n' || cCharAt == '\t')) {
                        index++;
                    } else {
                        Logger2.log("Failed requirement.");
                        return null;
                    }
                }
            } else {
                Logger2.log("Failed requirement.");
                return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
