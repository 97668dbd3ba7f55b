/*
 * Asks an Android TextClassifier for a suggested selection around a range and records a
 * classification for the suggested range in the wrapper's result state. On API 31 and later, the
 * request asks for a bundled classification, which is stored directly under the wrapper's mutex.
 * Otherwise, or when no classification comes back, classifyText on the wrapper makes a second
 * classifier call.
 */
package app.textselection

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import java.util.Objects
import kotlinx.coroutines.sync.withLock

/**
 * Coroutine wrapper for text selection suggestion.
 */
class SuggestSelectionCoroutine(
    private val text: CharSequence,
    private val selectionRange: TextRange,
    private val wrapper: TextClassifierWrapper
) {
    @JvmName("invoke")
    suspend fun invoke(classifier: TextClassifier): TextRange {
        val builder = TextSelection.Request.Builder(text,
            selectionRange.start,
            selectionRange.end)
        // Default locales come from the wrapper: the user's locales if set, otherwise the current
        // locale.
        val emptyLocaleList = builder.setDefaultLocales(this.wrapper.localeList())
        if (Build.VERSION.SDK_INT >= 31) {
            emptyLocaleList.setIncludeTextClassification(true)
        }
        val selectionRequest = emptyLocaleList.build()
        // The platform call runs on the caller's context; the selection case invokes this inside
        // withContext on the wrapper's context.
        val selection = classifier.suggestSelection(selectionRequest)
        val rangeLong = TextRange(selection.selectionStartIndex,
            selection.selectionEndIndex)
        // Without a bundled classification, classify the suggested range separately.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            this.wrapper.classifyText(this.text, rangeLong, classifier)
            return rangeLong
        }
        val classificationMutex = this.wrapper.mutex
        classificationMutex.withLock {
            // Written under the mutex so that text, range and classification are replaced
            // together, as classifyText does.
            val spannedReference = Objects.requireNonNull(selection.textClassification)
            this.wrapper.resultState.value = MuteLock(this.text, rangeLong, spannedReference)
        }
        return rangeLong
    }
}
