// Stand-in for Compose's SemanticsProperties (the keys the semantics branches of app.call.WorkDbQuery
// set) under the renamed name app.settings.SettingKeys.
package app.settings;

public final class SettingKeys {
    private SettingKeys() {
    }

    /** StateDescription (a String). */
    public static final SettingKey textKey = new SettingKey("StateDescription");
    /** TraversalIndex (a Float). */
    public static final SettingKey floatKey = new SettingKey("TraversalIndex");
    /** The value key that is reset to a fresh SettingValue. */
    public static final SettingKey valueKey = new SettingKey("Value");
}
