/*
 * Runs one of three suspend jobs chosen by caseId: copying a text field's selection to the
 * clipboard, or emitting a global mute or unmute event on a SessionController or a CallSession.
 * The first constructor always picks the copy case, where the boolean decides whether the
 * selection is cleared after copying. The second constructor takes the case id from its caller,
 * and any id other than 0 or 1 reaches the CallSession branch.
 */
package app.textselection

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.getSelectedText
import app.clip.toClipEntry
import app.session.CallSession
import app.session.MuteAction
import app.session.SessionController
import app.text.HandleState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that copies the current selection to the clipboard,
 * or publishes a global mute/unmute event for a session.
 */
class MuteToggleCoroutine {
    private val caseId: Int
    /**
     * Holds a SelectionManager, SessionController or CallSession, cast back by caseId in invoke.
     */
    private val target: Any
    /**
     * In the copy case this means "collapse the selection after copying"; in the other cases it
     * picks mute or unmute.
     */
    private val muted: Boolean

    constructor(manager: SelectionManager, cancelSelection: Boolean) {
        caseId = 0
        target = manager
        muted = cancelSelection
    }

    constructor(muted: Boolean, session: AutoCloseable, caseId: Int) {
        this.caseId = caseId
        this.muted = muted
        target = session
    }

    @JvmName("invoke")
    suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val manager = target as SelectionManager
                // Password fields and empty selections are never copied.
                val selectedText = if (!manager.value.selection.collapsed &&
                    manager.visualTransformation !is PasswordVisualTransformation
                ) {
                    // The text is read before any collapse, so the copy still covers the original
                    // range.
                    val text = manager.value.getSelectedText()
                    if (muted) {
                        // Collapse the selection to its end after copying.
                        val end = manager.value.selection.end
                        manager.onValueChange(
                            SelectionManager.createTextFieldValue(manager.value.annotatedString, TextRange(end, end))
                        )
                        manager.setHandleState(HandleState.None)
                    }
                    text
                } else {
                    null
                }
                if (selectedText != null) {
                    // Nothing is copied when the manager has no clipboard.
                    manager.clipboard?.setClipEntry(selectedText.toClipEntry())
                }
            }
            1 -> {
                // This branch and the default branch differ only in the type the target is cast
                // to.
                val muteEvents = (target as SessionController).muteEvents
                if (muted) {
                    muteEvents.emit(MuteAction.GLOBAL_MUTED)
                } else {
                    muteEvents.emit(MuteAction.GLOBAL_UNMUTE)
                }
            }
            else -> {
                val muteEvents = (target as CallSession).muteEvents
                if (muted) {
                    muteEvents.emit(MuteAction.GLOBAL_MUTED)
                } else {
                    muteEvents.emit(MuteAction.GLOBAL_UNMUTE)
                }
            }
        }
    }
}
