// Stand-in for the selectable-id ordering comparator of Compose foundation's SelectionLayoutBuilder
// under the renamed name app.textselection.NotificationStatus.
package app.textselection;

/** Orders selectable ids as they appear on screen. */
public interface NotificationStatus extends java.util.Comparator<Object> {
}
