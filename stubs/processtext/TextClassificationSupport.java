// Stand-in for Compose foundation's process-text menu support under the renamed holder
// processtext.TextClassificationSupport.
package processtext;

import android.content.Context;

public final class TextClassificationSupport {
    private TextClassificationSupport() {
    }

    /**
     * Adds the PROCESS_TEXT activities for the selected text. The host has no such activities
     * installed, so nothing is added.
     */
    public static void report(menuitem.CallbackHolder scope, Context context, boolean enabled, CharSequence text, long range) {
    }
}
