/*
 * Wraps a single untyped `backend` object that each method casts to the type it needs.
 * Message-data methods treat it as a `Bundle` and look keys up under "gcm.n." first, then under
 * the matching "gcm.notification." key. `execute` and `getCall` treat it as a `RoutePlanner`, and
 * `TaskRunner` stores a `ThreadPoolExecutor` in it. Static helpers compare two packages by their
 * SHA-256 signing-certificate hashes. `registerWaiter` hooks into the shared `Loader` and returns
 * a state that starts false unless loading already reports state 1.
 */
package app.messaging2;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import loading.Loader;
import loading.TabInfo;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;

import app.ui.ComposeEffects;
import app.ui.ComposerStateValue;
import state.MutableStateValue;

import routing.NodeBase;
import routing.RoutePlan;
import routing.RoutePlanner;
import routing.ScreenState;
import routing.ToggleContinuation;

import loadstate.ConstantState;
import loadstate.LoadCallback;

import errors.ResultUtils;
import checks.Logger2;

public final class NotificationParams implements ScreenState {
    /**
     * Holds a Bundle, RoutePlanner, ThreadPoolExecutor or set depending on which methods the
     * instance serves; a mismatched cast throws ClassCastException.
     */
    public Object backend;

    public NotificationParams(int i) {
        // Only 2 yields an empty insertion-ordered set; every other value leaves backend null.
        switch (i) {
            case 2:
                this.backend = new LinkedHashSet();
                return;
            default:
                this.backend = null;
        }
    }

    public NotificationParams() {}

    public NotificationParams(Object backend) {
        this.backend = backend;
    }

    public static boolean signaturesMatch(PackageInfo packageInfo, PackageInfo otherPackageInfo)
            throws IOException, NoSuchAlgorithmException {
        Set hashSet;
        // Below API 28 only the flat `signatures` array is available, so both packages must carry
        // exactly the same non-empty set of certificate hashes.
        if (Build.VERSION.SDK_INT < 28) {
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null) {
                signatures = new Signature[0];
            }
            hashSet = new LinkedHashSet();
            for (Signature signature : signatures) {
                hashSet.add(sha256Hex(signature));
            }
            Signature[] otherSignatures = otherPackageInfo.signatures;
            if (otherSignatures == null) {
                otherSignatures = new Signature[0];
            }
            Set otherHashSet = new LinkedHashSet();
            for (Signature signature : otherSignatures) {
                otherHashSet.add(sha256Hex(signature));
            }
            // Checking only the first set for emptiness is enough, because equal sets are then
            // both non-empty.
            return !hashSet.isEmpty() && hashSet.equals(otherHashSet);
        } else {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo == null) {
                return false;
            }
            SigningInfo otherSigningInfo = otherPackageInfo.signingInfo;
            if (otherSigningInfo == null) {
                return false;
            }
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            if (apkContentsSigners == null) {
                apkContentsSigners = new Signature[0];
            }
            Set signerHashes = new LinkedHashSet();
            for (Signature signature : apkContentsSigners) {
                signerHashes.add(sha256Hex(signature));
            }
            Signature[] otherApkContentsSigners = otherSigningInfo.getApkContentsSigners();
            if (otherApkContentsSigners == null) {
                otherApkContentsSigners = new Signature[0];
            }
            Set otherSignerHashes = new LinkedHashSet();
            for (Signature signature : otherApkContentsSigners) {
                otherSignerHashes.add(sha256Hex(signature));
            }
            // Rotation support: the second package's certificate history is hashed so that a first
            // package signed with an older key still matches. For example, signers {A} against a
            // second package with signers {B} and history {A, B} gives true.
            Signature[] signingCertificateHistory = otherSigningInfo.getSigningCertificateHistory();
            if (signingCertificateHistory == null) {
                signingCertificateHistory = new Signature[0];
            }
            hashSet = new LinkedHashSet();
            for (Signature signature : signingCertificateHistory) {
                hashSet.add(sha256Hex(signature));
            }
            // Both current signer sets must be non-empty; a null `signingInfo` on either side has
            // already returned false.
            return !signerHashes.isEmpty() && !otherSignerHashes.isEmpty()
                    && (Objects.equals(signerHashes, otherSignerHashes) || hashSet.containsAll(signerHashes));
        }
    }

    public static String sha256Hex(Signature signature)
            throws IOException, NoSuchAlgorithmException {
        // `MessageDigest` with "SHA-256" is mandatory on Java platforms, so the checked
        // `NoSuchAlgorithmException` is declared but not expected in practice.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
        digest.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        int i = 0;
        for (byte value : digest) {
            i++;
            if (i > 1) {
                stringBuilder.append("");
            }
            // `%02x` renders a negative byte as its unsigned value, so -1 becomes "ff" and every
            // byte takes exactly two lowercase hex digits.
            String format = String.format("%02x", new Object[] {value});
            stringBuilder.append(format);
        }
        stringBuilder.append("");
        return stringBuilder.toString();
    }

    public static boolean hasPriorityFlag(Bundle bundle) {
        // Both key spellings are tested independently, so a "gcm.n.e" value other than "1" does
        // not block a "1" under "gcm.notification.e".
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripNotificationPrefix(String key) {
        // Drops the six-character "gcm.n." prefix for log messages, so "gcm.n.title" becomes
        // "title"; "gcm.notification." keys pass through unchanged.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    @Override
    public NodeBase execute() {
        // Retries route plans until the planner's owner is canceled. IOExceptions are collected
        // and retried while `planner.hasNext(null)` allows it; any other throwable leaves through
        // `rethrow`.
        try {
            IOException firstException = null;
            RoutePlanner planner = (RoutePlanner) this.backend;
            while (!planner.owner.canceled) {
                try {
                    RoutePlan plan = planner.plan();
                    if (plan.isReady()) {
                        return plan.handleSuccess();
                    }
                    ToggleContinuation result = plan.connect();
                    // When `connect` produced neither a follow-up plan nor a failure,
                    // `completeConnect` finishes the attempt and its result replaces the first
                    // one.
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.completeConnect();
                    }
                    RoutePlan nextPlan = result.nextPlan;
                    Throwable failure = result.failure;
                    if (failure != null) {
                        // Rethrowing lets IOExceptions fall into the catch below, while every
                        // other throwable escapes the loop.
                        throw failure;
                    } else if (nextPlan == null) {
                        return plan.handleSuccess();
                    } else {
                        // A follow-up plan goes to the front of `deferredPlans`, ahead of anything
                        // queued earlier.
                        planner.deferredPlans.addFirst(nextPlan);
                    }
                } catch (IOException e) {
                    // The first IOException becomes the one finally thrown, and later ones are
                    // attached to it as suppressed exceptions.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        ResultUtils.addSuppressed(firstException, e);
                    }
                    if (!planner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only once the owner is canceled; null is returned if `Logger2.ioFailure`
            // returns normally.
            Logger2.ioFailure("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public RoutePlanner getCall() {
        return (RoutePlanner) this.backend;
    }

    public boolean getBoolean(String key) {
        String rawValue = getRawValue(key);
        // Only "1" or a case-insensitive "true" yields true; missing keys give null, which
        // `parseBoolean` turns into false.
        if ("1".equals(rawValue)) {
            return true;
        }
        return Boolean.parseBoolean(rawValue);
    }

    public ComposerStateValue registerWaiter() {
        Loader loader = Loader.get();
        // Fast path: state 1 is reported without taking the lock or registering a callback.
        if (loader.getLoadState() == 1) {
            return new ConstantState(true);
        }
        MutableStateValue state = ComposeEffects.stateOf(Boolean.valueOf(false));
        LoadCallback callback = new LoadCallback(state, this);
        ((ReadWriteLock) loader.lock).writeLock().lock();
        try {
            int loadState = loader.loadState;
            if (loadState == 1 || loadState == 2) {
                // For states 1 and 2 the callback is posted to the main handler together with the
                // current state, rather than stored.
                loader.mainHandler.post(new TabInfo(Arrays.asList(callback), loader.loadState, null));
            } else {
                loader.callbacks.add(callback);
            }
            return state;
        } finally {
            ((ReadWriteLock) loader.lock).writeLock().unlock();
        }
    }

    public Integer getInteger(String key) {
        String rawValue = getRawValue(key);
        // Missing or empty values give null rather than zero; unparsable text is logged and also
        // gives null.
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.parseInt(rawValue);
        } catch (NumberFormatException e) {
            Log.w(
                    "NotificationParams",
                    "Couldn't parse value of "
                            + stripNotificationPrefix(key)
                            + "("
                            + rawValue
                            + ") into an int");
            return null;
        }
    }

    public JSONArray getJsonArray(String key) {
        String rawValue = getRawValue(key);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            // Malformed JSON is logged and treated like an absent value.
            return new JSONArray(rawValue);
        } catch (JSONException e) {
            Log.w(
                    "NotificationParams",
                    "Malformed JSON for key "
                            + stripNotificationPrefix(key)
                            + ": "
                            + rawValue
                            + ", falling back to default");
            return null;
        }
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        // A literal value wins. Otherwise `key_loc_key` names a string resource, and
        // `key_loc_args` may supply its format arguments. For example, a missing "gcm.n.title",
        // "gcm.n.title_loc_key" = "greeting" and "gcm.n.title_loc_args" = ["3"] give
        // `getString(id, "3")`.
        String rawValue = getRawValue(key);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        String locKey = getRawValue(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // `getIdentifier` returns 0 when no resource has that name in the given package.
        if (identifier == 0) {
            Log.w(
                    "NotificationParams",
                    stripNotificationPrefix(key.concat("_loc_key"))
                            + " resource not found: "
                            + key
                            + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] formatArgs = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            formatArgs = new String[length];
            for (int i = 0; i < length; i++) {
                // `optString` turns non-string JSON elements such as numbers into their text form,
                // so every slot holds a string.
                formatArgs[i] = jsonArray.optString(i);
            }
        }
        if (formatArgs == null) {
            // Without an args array the resource text is returned unformatted.
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w(
                    "NotificationParams",
                    "Missing format argument for "
                            + stripNotificationPrefix(key)
                            + ": "
                            + Arrays.toString(formatArgs)
                            + " Default value will be used.",
                    e);
            return null;
        }
    }

    public String getRawValue(String key) {
        Bundle bundle = (Bundle) this.backend;
        // The "gcm.notification." spelling is used only when the exact key is absent and it is
        // itself present; otherwise the lookup uses the original key and yields null if missing.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String fallbackKey;
            if (key.startsWith("gcm.n.")) {
                fallbackKey = key.replace("gcm.n.", "gcm.notification.");
            } else {
                fallbackKey = key;
            }
            if (bundle.containsKey(fallbackKey)) {
                key = fallbackKey;
            }
        }
        return bundle.getString(key);
    }

    public Bundle getCustomData() {
        // Keys are removed from a copy while the original's key set is iterated, which avoids
        // modifying the set being iterated. Only "from" and keys starting with "google.c.a."
        // survive.
        Bundle bundle = new Bundle((Bundle) this.backend);
        for (String key : ((Bundle) this.backend).keySet()) {
            if (!(key.startsWith("google.c.a.") || key.equals("from"))) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared `RuntimeException` return type lets callers write `throw rethrow(t)` to
        // satisfy flow analysis; the method always throws and never returns.
        throw (T) thrown;
    }
}
