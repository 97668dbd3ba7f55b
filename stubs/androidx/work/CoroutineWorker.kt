// Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx): doWork is a suspend function; the
// stand-in WorkManager runs it to completion on its background thread and cancels it on stop.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {

    private val job = Job()

    abstract suspend fun doWork(): ListenableWorker.Result

    override fun runWorkBlocking(): ListenableWorker.Result = runBlocking(job + Dispatchers.Default) { doWork() }

    override fun onStopped() {
        job.cancel()
    }
}
