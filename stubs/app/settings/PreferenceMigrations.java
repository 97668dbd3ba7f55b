// Stand-in for Compose's SemanticsPropertiesKt setters under the renamed name
// app.settings.PreferenceMigrations; hands on to o2.v_2.
package app.settings;

import kotlin.reflect.KProperty;

public final class PreferenceMigrations {
    private PreferenceMigrations() {
    }

    /** $$delegatedProperties: the property references of the setters (only read, never used here). */
    public static final KProperty[] properties = new KProperty[32];

    /** contentDescription = value. */
    public static void writeString(SettingsEditor receiver, String value) {
        o2.v_2.b(receiver, value);
    }

    /** role = value (Role.Image is 5). */
    public static void writeInt(SettingsEditor receiver, int value) {
        o2.v_2.c(receiver, value);
    }
}
