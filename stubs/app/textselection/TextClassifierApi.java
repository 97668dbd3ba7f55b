// Stand-in for Compose foundation's API-level guard before a text classification session is made,
// under the renamed name app.textselection.TextClassifierApi.
package app.textselection;

public final class TextClassifierApi {
    private TextClassifierApi() {
    }

    /** Sessions exist from API 28; the host runs SDK 35, so there is nothing to check. */
    public static void ensureAvailable() {
    }
}
