// Stand-in for Compose's toClipEntry (androidx.compose.ui.platform) under the package app.clip: the
// copied text as a plain-text clip.
package app.clip

import android.content.ClipData
import textlayout.AnnotatedText

fun AnnotatedText.toClipEntry(): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text))
