package app.mms

import app.call2.AttachmentOpener
import app.calling.MmsMessage
import app.calling.MmsPart
import app.session2.SessionManager
import app.session2.SourceSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the view model's openMMSMedia (ActionLambda case 18) asks to fetch a received MMS part
 * through: a part that can be kept (MmsPartCache.isCacheable) is downloaded into the part cache
 * with the session's current token; the cache's entries then show it loading, ready (its file)
 * or failed. A part that cannot be kept is refused at once, which the screen shows as
 * 这个附件暂时无法打开.
 */
class MmsMediaOpener(
    private val cache: MmsPartCache,
    private val sessions: SessionManager,
    private val scope: CoroutineScope,
) : AttachmentOpener {
    override fun openAttachment(userId: String, message: MmsMessage, part: MmsPart) {
        require(message.state == "available" && MmsPartCache.isCacheable(part)) { "part cannot be opened" }
        scope.launch {
            // Without a session the part stays as it is; signing in again starts over.
            val session = sessions.refreshSession() as? SourceSuccess ?: return@launch
            cache.prefetch(session.accessToken, message, part)
        }
    }
}
