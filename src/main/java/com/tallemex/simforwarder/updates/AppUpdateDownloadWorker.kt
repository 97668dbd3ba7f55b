package com.tallemex.simforwarder.updates

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.update.ApkDownloadCoroutine
import app.update.DownloadResult
import com.tallemex.simforwarder.ForwarderApplication
import kotlinx.coroutines.coroutineScope

/**
 * The unique work "verified_app_update_download" (REPLACE, network required, input release_id)
 * that IoDispatcher.enqueueUpdateDownload queues: downloads the offered update's APK with resume
 * (ApkDownloadCoroutine) and checks it. A release_id that is no longer the offered update ends the
 * work without downloading.
 */
class AppUpdateDownloadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val releaseId = inputData.getString("release_id") ?: return ListenableWorker.Result.failure()
        val downloader = (applicationContext as ForwarderApplication).getComponent().appUpdates.downloader
        val pending = downloader.updateSource.pendingPackage()
        if (pending == null || pending.manifest.releaseId != releaseId) {
            return ListenableWorker.Result.failure()
        }
        val result = coroutineScope { ApkDownloadCoroutine(downloader).invoke(this) }
        return when (result) {
            DownloadResult.Success -> ListenableWorker.Result.success()
            DownloadResult.Retry -> ListenableWorker.Result.retry()
            else -> ListenableWorker.Result.failure()
        }
    }
}
