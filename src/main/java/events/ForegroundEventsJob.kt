package events

import app.notifications.ReconnectLoop
import kotlinx.coroutines.CoroutineScope

/**
 * The foreground event loop's job: MainActivity.onStart launches it in the loop's scope (under
 * the loop's lock, when no job runs) and onStop cancels it. It runs the loop until cancelled.
 */
class ForegroundEventsJob(
    private val loop: ReconnectLoop,
) : suspend (CoroutineScope) -> Unit {
    // MainActivity launches it as a block: (loop, completion).
    constructor(loop: ReconnectLoop, completion: Any?) : this(loop)

    override suspend fun invoke(scope: CoroutineScope) {
        loop.connectLoop()
    }
}
