// Stand-in for Compose's SemanticsPropertyReceiver under the renamed name app.settings.SettingsEditor
// (read by the semantics branches of app.call.WorkDbQuery); one type with o2.x_2.
package app.settings;

public interface SettingsEditor extends o2.x_2 {
}
