// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform wrapper under the renamed
// name accessibility.WatcherHost: the real android.view.accessibility.AccessibilityNodeProvider
// that app.core.TypedHolder (type 29) creates around itself.
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class WatcherHost extends AccessibilityNodeProvider {
    /** The compat provider this platform provider was made for (a TypedHolder, held as Object). */
    public final Object compat;

    public WatcherHost(Object compat) {
        this.compat = compat;
    }
}
