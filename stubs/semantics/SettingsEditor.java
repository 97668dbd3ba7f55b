// Stand-in for Compose's SemanticsPropertyReceiver under the renamed name semantics.SettingsEditor.
package semantics;

public interface SettingsEditor {
    void put(Object key, Object value);
}
