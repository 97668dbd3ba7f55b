// Stand-in for Compose's androidx.compose.ui.platform.Clipboard under the name app.clip.Clipboard
// (the text field's clipboard, whose setClipEntry suspends).
package app.clip

interface Clipboard {
    suspend fun setClipEntry(clipEntry: ClipEntry?)
}
