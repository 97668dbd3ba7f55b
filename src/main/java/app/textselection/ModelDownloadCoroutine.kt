/*
 * Runs one of three suspend jobs, chosen by the constructor that built the object: refining a text
 * field selection with a classifier suggestion, running a gesture session, or downloading a media
 * part to a file. Each constructor stores its arguments in the same untyped fields and sets
 * caseId. invoke casts the fields back according to that id, so what a field holds depends on the
 * case. The selection case hands off to SuggestSelectionCoroutine on the wrapper's context and
 * writes the result into SelectionManager. The download case checks its inputs, the resolved URI
 * and the target file before calling MediaDownloader.download.
 */
package app.textselection

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import app.error.GenericError
import app.error.SslError
import app.gesture.GestureInput
import app.gesture.GestureNode
import app.gesture.GestureScope
import app.gesture.GestureSession
import app.mms.FailedResult
import app.mms.MediaDownloader
import app.mms.NetworkFailure
import app.mms.download
import app.text.GestureStartCallback
import app.ui.GestureUpdateCallback
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Coroutine body for applying a suggested selection, running a gesture
 * session, or downloading a media part.
 */
class ModelDownloadCoroutine {
    /**
     * Picks the branch of invoke: 0 is selection, 1 is gesture, and any other value is download.
     * It is fixed by the constructor used.
     */
    private val caseId: Int
    private val text: Any?
    private val token: Any?
    private val source: Any?
    private val sizeLimit: Long
    /**
     * Only the selection case reads range; the other constructors set it to TextRange.Zero.
     */
    private val range: TextRange
    private val input: Any?
    private val file: Any?

    constructor(
        text: String,
        token: String,
        source: String,
        sizeLimit: Long,
        input: MediaDownloader,
        file: File
    ) {
        // Download case: text must be non-blank, token is the part path resolved against the
        // downloader's base URI, and source is the media type.
        caseId = 2
        this.text = text
        this.token = token
        this.source = source
        this.sizeLimit = sizeLimit
        range = TextRange.Zero
        this.input = input
        this.file = file
    }

    constructor(
        wrapper: TextClassifierWrapper,
        text: String,
        range: TextRange,
        previousSelection: TextRange?,
        manager: SelectionManager,
        offsetMapping: OffsetMapping
    ) {
        // Selection case: the wrapper goes in token, the previous selection in source, the manager
        // in input and the mapping in file, while sizeLimit stays zero and is unused.
        caseId = 0
        token = wrapper
        this.text = text
        this.range = range
        sizeLimit = 0L
        source = previousSelection
        input = manager
        file = offsetMapping
    }

    constructor(
        session: GestureSession,
        node: GestureNode,
        gestureInput: GestureInput,
        sizeLimit: Long,
        job: Job
    ) {
        // Gesture case: session, node, input and job go in text, source, input and file, and
        // sizeLimit is passed on to target resolution.
        caseId = 1
        text = session
        token = null
        source = node
        input = gestureInput
        this.sizeLimit = sizeLimit
        range = TextRange.Zero
        file = job
    }

    @JvmName("invoke")
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                val offsetMapping = file as OffsetMapping
                val text = this.text as String
                val manager = input as SelectionManager
                val wrapper = token as TextClassifierWrapper
                // No suggestion is requested for empty text or a collapsed range; for example,
                // range 3..3 gives null and the field is left unchanged.
                val suggested: TextRange? = if (text.length != 0 && !range.collapsed) {
                    val suggestion = SuggestSelectionCoroutine(text, range, wrapper)
                    // Runs the classifier call on the wrapper's context, and the suggestion also
                    // stores a classification in the wrapper's result state.
                    withContext(wrapper.scope) { suggestion.invoke(wrapper.textClassifier()) }
                } else {
                    null
                }
                if (suggested != null) {
                    // Suggested offsets refer to the untransformed text, so they are mapped into
                    // the displayed text before being compared or applied.
                    val transformed = TextRange(
                        offsetMapping.originalToTransformed(suggested.start),
                        offsetMapping.originalToTransformed(suggested.end)
                    )
                    // Apply only if the field still shows the classified text.
                    if (transformed != source as TextRange? &&
                        manager.value.annotatedString.text == text &&
                        offsetMapping === manager.offsetMapping
                    ) {
                        // Replaces the selection with the suggestion, then records it in
                        // suggestedSelection.
                        manager.onValueChange(
                            SelectionManager.createTextFieldValue(manager.value.annotatedString, transformed)
                        )
                        manager.suggestedSelection = transformed
                    }
                }
                Unit
            }
            1 -> {
                val gestureInput = input as GestureInput
                val node = source as GestureNode
                val session = text as GestureSession
                val scope = receiver as GestureScope
                // The target is resolved before the session runs, so both callbacks see it.
                session.target = GestureNode.resolveTarget(node, gestureInput, sizeLimit)
                val job = file as Job
                val onStart = GestureStartCallback(node, session, job, scope)
                val onUpdate = GestureUpdateCallback(node, session, gestureInput, 5)
                // The session drives both callbacks; only the start callback receives the job and
                // scope.
                session.run(onStart, onUpdate)
                Unit
            }
            else -> {
                val mediaType = source as String
                val text = this.text as String
                val downloader = input as MediaDownloader
                val token = this.token as String
                val file = this.file as File
                // Bad text, token or media type throws IllegalArgumentException here, outside the
                // try below, instead of returning a FailedResult.
                require(
                    !text.isBlank() &&
                        MediaDownloader.partUrlPattern.matches(token) &&
                        MediaDownloader.allowedMediaTypes.contains(mediaType)
                )
                // The size limit must lie between 1 byte and 32 MiB.
                require(sizeLimit in 1L..33_554_432L)
                val baseUri = downloader.baseUri
                // Resolving against the base URI lets the check below reject absolute or
                // non-normalized tokens, because rawPath would then differ from the token.
                val downloadUri = baseUri.resolve(token)
                // Only plain paths on the same host as the base URI are downloaded.
                if (downloadUri.scheme == baseUri.scheme &&
                    downloadUri.rawAuthority == baseUri.rawAuthority &&
                    downloadUri.rawPath == token &&
                    downloadUri.rawQuery == null &&
                    downloadUri.rawFragment == null
                ) {
                    // Refuses symbolic links and existing non-regular files such as directories; a
                    // missing file passes.
                    if (!Files.isSymbolicLink(file.toPath()) && (!file.exists() || file.isFile)) {
                        // A missing file has length 0 and passes, while an existing file already
                        // larger than the limit is refused.
                        if (file.length() <= sizeLimit) {
                            return try {
                                downloader.download(downloadUri, text, mediaType, sizeLimit, file)
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so the coroutine still cancels instead
                                // of reporting a generic failure.
                                throw e
                            } catch (e: SSLException) {
                                // SSLException is a subclass of IOException, so it must be caught
                                // first to map to SslError.
                                FailedResult(SslError)
                            } catch (e: IOException) {
                                NetworkFailure
                            } catch (e: Exception) {
                                FailedResult(GenericError)
                            }
                        }
                    }
                }
                // Reached when the URI, file or size checks fail.
                FailedResult(GenericError)
            }
        }
    }
}
