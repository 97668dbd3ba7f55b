package push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.notifications.SyncStatus
import com.tallemex.simforwarder.ForwarderApplication

/**
 * The deleted-messages worker: when the push service dropped pushes (onDeletedMessages), the
 * unique work "push_wake_reconcile" runs one full sync pass, so whatever those pushes announced is
 * fetched from the feed. A pass that could not reach the server is retried by WorkManager.
 */
class PushWakeWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val component = (applicationContext as ForwarderApplication).getComponent()
        return when (component.sync.syncFetch(null)) {
            null -> ListenableWorker.Result.success()
            SyncStatus.SessionExpired -> ListenableWorker.Result.failure()
            else -> ListenableWorker.Result.retry()
        }
    }
}
