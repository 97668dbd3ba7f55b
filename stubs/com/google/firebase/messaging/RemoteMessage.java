// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message as it arrives, read from
// the intent's extras ("google.*" and "gcm.*" keys are Firebase's own, the rest are the data).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Firebase's RemoteMessage is Parcelable and also has getNotification and getTtl; this stub is not
 * Parcelable and has neither, only the extras bundle and the getters below.
 */
public final class RemoteMessage {

    public final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The data payload (every extra that is not one of Firebase's own keys). */
    public Map<String, String> getData() {
        if (data == null) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public long getSentTime() {
        Object value = bundle.get("google.sent_time");
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
                return 0L;
            }
        }
        return 0L;
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    /** PRIORITY_UNKNOWN 0, PRIORITY_HIGH 1, PRIORITY_NORMAL 2. */
    public int getPriority() {
        String priority = bundle.getString("google.delivered_priority");
        if ("high".equals(priority)) {
            return 1;
        }
        if ("normal".equals(priority)) {
            return 2;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "RemoteMessage{id=" + getMessageId() + ", data=" + getData() + "}";
    }

    /** RemoteMessage.Builder: a message with a destination and data. */
    public static final class Builder {
        private final Bundle bundle = new Bundle();
        private final LinkedHashMap<String, String> data = new LinkedHashMap<>();

        /**
         * Firebase's Builder throws IllegalArgumentException for a null or empty destination; this
         * stub stores any value, null included.
         */
        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> values) {
            data.clear();
            data.putAll(values);
            return this;
        }

        public Builder setMessageId(String messageId) {
            bundle.putString("google.message_id", messageId);
            return this;
        }

        public RemoteMessage build() {
            Bundle all = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                all.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(all);
        }
    }
}
