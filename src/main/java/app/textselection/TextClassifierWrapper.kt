/*
 * Holds a lazily created platform TextClassifier and the latest classification result for a text
 * range, shared with SuggestSelectionCoroutine. resultState is written only under mutex.
 * classifyText checks it first, so asking again for the same text and range makes no new
 * classifier call. classify is the entry point that skips empty input and moves the work onto
 * scope.
 */
package app.textselection

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Text classification wrapper — provides lazy-initialized classifier
 * with smart selection support.
 */
class TextClassifierWrapper(
    val scope: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val settings: TextClassifierType,
    val userLocales: ComposeLocaleList?
) {
    /**
     * Cached classifier, set by textClassifier on first use and guarded by lock.
     */
    @JvmField var classifier: TextClassifier? = null
    @JvmField val mutex = Mutex()
    /**
     * Compose state, so readers of the latest MuteLock are notified when it is replaced.
     */
    @JvmField val resultState = mutableStateOf<MuteLock?>(null)
    val lock = Any()

    suspend fun classifyText(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier
    ) {
        // Skip if the same text and range were already classified.
        mutex.withLock {
            val value = resultState.value
            // It counts as a cache hit only when both the range and the text match the last stored
            // result.
            if (value != null && value.range == range && text == value.text) {
                return
            }
        }

        // The mutex is not held during this call, so concurrent requests for a new range can both
        // classify, and the last write wins.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(localeList())
                .build()
        )

        mutex.withLock {
            resultState.value = MuteLock(text, range, classification)
        }
    }

    /**
     * Builds the locale list from the user's locales, or the current locale.
     */
    fun localeList(): LocaleList {
        val locales = userLocales
        if (locales != null) {
            // Converts each Compose locale to a platform Locale, keeping the user's order.
            val tagArray = locales.map { it.platformLocale }.toTypedArray()
            return LocaleList(*tagArray)
        }
        // Falls back to the first current Compose locale only.
        return LocaleList(ComposeLocaleList.current[0].platformLocale)
    }

    suspend fun classify(text: CharSequence, range: TextRange) {
        // For example, a range of 4..4 or empty text returns without touching the classifier or
        // resultState.
        if (text.isEmpty() || range.collapsed) {
            return
        }
        withContext(scope) { classifyText(text, range, textClassifier()) }
    }

    // Returns the text classifier, creating it on first use.
    fun textClassifier(): TextClassifier = synchronized(lock) {
        // The lock makes concurrent first calls share one cached instance, and the !! throws if
        // the system service is unavailable.
        classifier ?: context.getSystemService(TextClassificationManager::class.java)!!
            .textClassifier
            .also { classifier = it }
    }
}
