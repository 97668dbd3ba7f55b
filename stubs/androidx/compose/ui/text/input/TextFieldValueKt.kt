// Stand-in for Compose's TextFieldValueKt (androidx.compose.ui.text.input) under its real name: the
// text of a value's selection.
package androidx.compose.ui.text.input

import textlayout.AnnotatedText

/** getSelectedText: the selected part of the text (min to max, so a reversed selection reads the same). */
fun TextFieldValue.getSelectedText(): AnnotatedText =
    AnnotatedText(annotatedString.text.substring(selection.min, selection.max))
