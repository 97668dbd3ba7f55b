// Stand-in for Material3's ButtonDefaults.ContentPadding under the renamed holder app.ui.widget.ContentPaddings.
package app.ui.widget;

/** Stand-in for Material3's ButtonDefaults.ContentPadding under the renamed holder app.ui.widget.ContentPaddings. */
public final class ContentPaddings {
    /** ButtonDefaults.ContentPadding (24 horizontal, 8 vertical). */
    public static final layout.PaddingValues defaultPadding = new layout.PaddingValues(24f, 8f, 24f, 8f);

    private ContentPaddings() {
    }
}
