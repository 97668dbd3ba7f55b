// Stand-in for Compose's SemanticsPropertyKey under the renamed name app.settings.SettingKey; one type
// with o2.w_2.
package app.settings;

public class SettingKey extends o2.w_2 {
    public SettingKey(String name) {
        super(name);
    }
}
