// Stand-in for Compose's WindowInsetsHolder view cache under the renamed holder layout.InsetsCache.
package layout;

import java.util.WeakHashMap;

/** Stand-in for Compose's WindowInsetsHolder view cache under the renamed holder layout.InsetsCache. */
public final class InsetsCache {
    /** WindowInsetsHolder.viewMap. */
    public static final WeakHashMap views = new WeakHashMap();

    private InsetsCache() {
    }
}
