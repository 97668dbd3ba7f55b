// Stand-in for a library's diagnostic report under the renamed name diagnostics.Diagnostics:
// the message goes to android.util.Log (tag "Diagnostics"); the caller throws afterwards.
package diagnostics;

public class Diagnostics {
    protected Diagnostics() {
    }

    public static void report(String message) {
        try {
            android.util.Log.w("Diagnostics", String.valueOf(message));
        } catch (Throwable ignored) {
            // no Log implementation outside Android/Robolectric
        }
    }
}
