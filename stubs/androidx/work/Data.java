// Stand-in for androidx.work.Data: the immutable key-value input and output of work. Values are
// boxed primitives, Strings and their arrays. Data made here are f5.h_2, the most derived of its
// names (androidx.work.Data <- worker.Data <- f5.h_2), so each passes every caller.
package androidx.work;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Data {

    public static final int MAX_DATA_BYTES = 10 * 1024;

    public static final Data EMPTY = new Data(Collections.emptyMap());

    /** The values, by key (unmodifiable). */
    public final Map<String, Object> values;

    protected Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Makes Data of the most derived name. */
    public static f5.h_2 of(Map<String, ?> values) {
        return new f5.h_2(values);
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public int size() {
        return values.size();
    }

    public boolean hasKeyWithValueOfType(String key, Class<?> type) {
        Object value = values.get(key);
        return value != null && type.isInstance(value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public String[] getStringArray(String key) {
        Object value = values.get(key);
        return value instanceof String[] ? (String[]) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Object value = values.get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public byte[] toByteArray() {
        return toByteArray(this);
    }

    /** WorkManager's first serial form: entry count, then each key (UTF) and value (object). */
    public static byte[] toByteArray(Data data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray", e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        return bytes.toByteArray();
    }

    /** Reads toByteArray's form; null or empty bytes give EMPTY. */
    public static f5.h_2 fromByteArray(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return f5.h_2.b;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                map.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Error in Data#fromByteArray", e);
        }
        return new f5.h_2(map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Data)) {
            return false;
        }
        Map<String, Object> theirs = ((Data) other).values;
        if (!values.keySet().equals(theirs.keySet())) {
            return false;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object mine = entry.getValue();
            Object their = theirs.get(entry.getKey());
            boolean same = mine instanceof Object[] && their instanceof Object[]
                    ? Arrays.deepEquals((Object[]) mine, (Object[]) their)
                    : java.util.Objects.equals(mine, their);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            hash += entry.getKey().hashCode() ^ (value instanceof Object[] ? Arrays.deepHashCode((Object[]) value) : java.util.Objects.hashCode(value));
        }
        return 31 * hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("Data {");
        boolean first = true;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            text.append(first ? "" : ", ").append(entry.getKey()).append(" : ");
            Object value = entry.getValue();
            text.append(value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value));
            first = false;
        }
        return text.append('}').toString();
    }

    /** androidx's Data.Builder (the obfuscated a1_2 kind 1 is the same builder). */
    public static class Builder {
        private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            // A null value removes the key in this stub, unlike androidx's Data.Builder, which
            // keeps the key with a null value, so a later put of null here erases an earlier value
            // instead of storing null.
            if (value == null) {
                values.remove(key);
                return this;
            }
            Class<?> type = value.getClass();
            if (value instanceof Boolean || value instanceof Byte || value instanceof Integer || value instanceof Long
                    || value instanceof Float || value instanceof Double || value instanceof String
                    || value instanceof Boolean[] || value instanceof Byte[] || value instanceof Integer[]
                    || value instanceof Long[] || value instanceof Float[] || value instanceof Double[]
                    || value instanceof String[]) {
                values.put(key, value);
            } else if (value instanceof boolean[] || value instanceof byte[] || value instanceof int[]
                    || value instanceof long[] || value instanceof float[] || value instanceof double[]) {
                values.put(key, boxArray(value));
            } else {
                throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
            }
            return this;
        }

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public Builder putInt(String key, int value) {
            return put(key, value);
        }

        public Builder putLong(String key, long value) {
            return put(key, value);
        }

        public Builder putAll(Data data) {
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public Builder putAll(Map<String, ?> map) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public f5.h_2 build() {
            f5.h_2 data = new f5.h_2(values);
            toByteArray(data);
            return data;
        }

        private static Object boxArray(Object array) {
            int length = java.lang.reflect.Array.getLength(array);
            Object[] boxed;
            if (array instanceof boolean[]) {
                boxed = new Boolean[length];
            } else if (array instanceof byte[]) {
                boxed = new Byte[length];
            } else if (array instanceof int[]) {
                boxed = new Integer[length];
            } else if (array instanceof long[]) {
                boxed = new Long[length];
            } else if (array instanceof float[]) {
                boxed = new Float[length];
            } else {
                boxed = new Double[length];
            }
            for (int i = 0; i < length; i++) {
                boxed[i] = java.lang.reflect.Array.get(array, i);
            }
            return boxed;
        }
    }
}
