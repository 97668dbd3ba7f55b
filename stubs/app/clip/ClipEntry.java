// Stand-in for Compose's androidx.compose.ui.platform.ClipEntry under the name app.clip.ClipEntry:
// a clipboard entry holding Android's ClipData.
package app.clip;

public final class ClipEntry {
    public final android.content.ClipData clipData;

    public ClipEntry(android.content.ClipData clipData) {
        this.clipData = clipData;
    }
}
