// Stand-in for androidx.core's AccessibilityNodeInfoCompat under the renamed name
// accessibility.SessionCallback: what app.core.TypedHolder's node-provider methods take and
// return (it returns null for every id, and no member is called on it).
package accessibility;

public class SessionCallback {
}
