// Stand-in for the Compose semantics value (created with no arguments) that app.call.WorkDbQuery
// stores under SettingKeys.valueKey, under the renamed name app.settings.SettingValue.
package app.settings;

public final class SettingValue {
    public SettingValue() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingValue;
    }

    @Override
    public int hashCode() {
        return SettingValue.class.hashCode();
    }
}
