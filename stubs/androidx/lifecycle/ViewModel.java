// Stand-in for androidx.lifecycle.ViewModel: an object kept by a ViewModelStore across configuration
// changes, cleared when the store is cleared. Closeables (such as viewModelScope) close with it.
package androidx.lifecycle;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {

    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean cleared;

    public ViewModel() {
    }

    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }

    /** Keeps a closeable under a key; it closes when the view model is cleared. */
    public void addCloseable(String key, AutoCloseable closeable) {
        Object kept = setTagIfAbsent(key, closeable);
        if (cleared) {
            closeQuietly(kept);
        }
    }

    public void addCloseable(AutoCloseable closeable) {
        addCloseable(closeable.getClass().getName() + "@" + System.identityHashCode(closeable), closeable);
    }

    public Object getCloseable(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    /** Stores value under key unless one is there already; returns the one kept. */
    public Object setTagIfAbsent(String key, Object value) {
        synchronized (tags) {
            Object existing = tags.get(key);
            if (existing != null) {
                return existing;
            }
            tags.put(key, value);
            return value;
        }
    }

    public Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    /** Closes what the view model keeps and calls onCleared (the store calls this). */
    public final void clear() {
        cleared = true;
        Object[] kept;
        synchronized (tags) {
            kept = tags.values().toArray();
        }
        for (Object value : kept) {
            closeQuietly(value);
        }
        onCleared();
    }

    private static void closeQuietly(Object value) {
        try {
            if (value instanceof AutoCloseable) {
                ((AutoCloseable) value).close();
            } else if (value instanceof Closeable) {
                ((Closeable) value).close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
