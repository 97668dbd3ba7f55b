// Stand-in for androidx.activity.EdgeToEdge's file-level state under the renamed name
// activity.InsetsCache: the default scrims and the implementation picked for this API level.
package activity;

import android.graphics.Color;

public final class InsetsCache {

    /** androidx's DefaultLightScrim, #e6ffffff. */
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);

    /** androidx's DefaultDarkScrim, #801b1b1b. */
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    /** The EdgeToEdge implementation, chosen once by API level. */
    public static InsetsApi impl;

    private InsetsCache() {
    }
}
