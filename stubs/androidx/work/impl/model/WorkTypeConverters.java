// Stand-in for androidx.work.impl.model.WorkTypeConverters: how WorkManager's database columns map to
// its types (each enum is stored as its ordinal). The obfuscated and renamed holders of these
// converters (t3.d_2 E/B/C/D/Z/n, converters.CollectionBuilders) can hand on to these.
package androidx.work.impl.model;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkTypeConverters {

    private WorkTypeConverters() {
    }

    public static androidx.work.WorkInfo.State intToState(int value) {
        return androidx.work.WorkInfo.State.values()[value];
    }

    public static int stateToInt(androidx.work.WorkInfo.State state) {
        return state.ordinal();
    }

    public static androidx.work.BackoffPolicy intToBackoffPolicy(int value) {
        return androidx.work.BackoffPolicy.values()[value];
    }

    public static androidx.work.NetworkType intToNetworkType(int value) {
        androidx.work.NetworkType[] all = androidx.work.NetworkType.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
        return all[value];
    }

    public static androidx.work.OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        return androidx.work.OutOfQuotaPolicy.values()[value];
    }

    /** The stored network request: the stand-in stores none, so any blob gives an empty request. */
    public static o5.f_2 toNetworkRequest(byte[] bytes) {
        return new o5.f_2(null);
    }

    /** Content URI triggers: count, then (uri, descendants) pairs, as WorkManager writes them. */
    public static LinkedHashSet<Object> byteArrayToSetOfTriggers(byte[] bytes) {
        LinkedHashSet<Object> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Uri uri = Uri.parse(in.readUTF());
                boolean descendants = in.readBoolean();
                triggers.add(new Object[]{uri, descendants});
            }
        } catch (IOException e) {
            // WorkManager treats an unreadable blob as no triggers.
        }
        return triggers;
    }

    public static byte[] setOfTriggersToByteArray(Set<?> triggers) {
        if (triggers == null || triggers.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (Object trigger : triggers) {
                Object[] pair = (Object[]) trigger;
                out.writeUTF(String.valueOf(pair[0]));
                out.writeBoolean(Boolean.TRUE.equals(pair[1]));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
