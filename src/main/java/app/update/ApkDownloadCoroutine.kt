/*
 * Downloads the pending update package into a .part file, resuming from its length, and promotes
 * it to the final file only after validation and a check that the release is still current. An
 * existing final file skips the download. A part file already at full size is validated and
 * renamed without downloading. Each path ends in Success, Retry, Failed or Stopped.
 */
package app.update

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ApkDownloadCoroutine(private val downloader: ApkDownloader) {

  /** The running download's coroutine context: ApkDownloader.downloadApk checks it between chunks. */
  @JvmField
  var context: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

  suspend operator fun invoke(scope: CoroutineScope): Any {
    context = scope.coroutineContext
    val pending = downloader.updateSource.pendingPackage() ?: return DownloadResult.Failed
    val expectedSize = pending.manifest.sizeBytes
    val finalFile = downloader.updateSource.finalFileFor(pending)
    if (finalFile.exists()) {
      val effectiveResult = downloader.isValidApk(finalFile, pending)
      val stillCurrent = ApkDownloader.isCurrentUpdate(downloader, pending)
      // An invalid or outdated final file is deleted; the result is Retry if the release is still
      // current, otherwise Failed.
      if (!effectiveResult || !stillCurrent) {
        finalFile.delete()
        return if (stillCurrent) DownloadResult.Retry else DownloadResult.Failed
      }
      return DownloadResult.Success
    }

    val partFile = File(downloader.updateSource.directory, "${pending.manifest.releaseId}.apk.part")
    // A part file that is a symbolic link is deleted, and the call returns Retry before anything
    // writes through it.
    if (Files.isSymbolicLink(partFile.toPath())) {
      partFile.delete()
      return DownloadResult.Retry
    }
    if (partFile.exists()) {
      // Rejects a part path that is not a regular file or is longer than expectedSize. For
      // example, 120 bytes against an expected 100 is deleted and yields Retry.
      if (!partFile.isFile || partFile.length() !in 0..expectedSize) {
        partFile.delete()
        return DownloadResult.Retry
      }
    }
    if (partFile.exists() && partFile.length() == expectedSize) {
      if (!downloader.isValidApk(partFile, pending)) {
        partFile.delete()
        finalFile.delete()
        return DownloadResult.Retry
      }
      if (!ApkDownloader.isCurrentUpdate(downloader, pending)) {
        partFile.delete()
        finalFile.delete()
        return DownloadResult.Failed
      }
      // The old final file is removed first because renameTo may not overwrite an existing target.
      // If either step fails, both files are cleaned up and the result is Retry.
      return if ((finalFile.exists() && !finalFile.delete()) ||
        !partFile.renameTo(finalFile)
      ) {
        partFile.delete()
        finalFile.delete()
        DownloadResult.Retry
      } else {
        DownloadResult.Success
      }
    }

    // Allows one restart from offset zero after a Reset outcome; a second Reset returns Retry.
    var resumedWithoutRange = false
    try {
      while (true) {
        scope.coroutineContext.ensureActive()
        // Resumes from the bytes already on disk; a 40-byte part file resumes at offset 40.
        val resumeFrom = if (partFile.exists()) partFile.length() else 0L
        val result = ApkDownloader.downloadApk(downloader, pending, partFile, resumeFrom, this)
        when (result) {
          DownloadOutcome.Complete -> {
            if (!downloader.isValidApk(partFile, pending)) {
              partFile.delete()
              return DownloadResult.Retry
            }
            if (!ApkDownloader.isCurrentUpdate(downloader, pending)) {
              partFile.delete()
              finalFile.delete()
              return DownloadResult.Failed
            }
            if (finalFile.exists() && !finalFile.delete()) {
              return DownloadResult.Retry
            }
            // Validates again after the rename, so a failed move or a bad final file yields Retry.
            if (!partFile.renameTo(finalFile) ||
              !downloader.isValidApk(finalFile, pending)
            ) {
              finalFile.delete()
              return DownloadResult.Retry
            }
            return DownloadResult.Success
          }
          DownloadOutcome.Reset -> {
            if (!resumedWithoutRange && partFile.delete()) {
              resumedWithoutRange = true
              continue
            }
            return DownloadResult.Retry
          }
          DownloadOutcome.Withdrawn -> {
            return DownloadResult.Stopped
          }
          DownloadOutcome.Retry -> {
            return DownloadResult.Retry
          }
          DownloadOutcome.Rejected -> {
            // A rejected release is recorded as failed in updateSource before returning Failed.
            downloader.updateSource.markReleaseFailed(pending.manifest.releaseId)
            return DownloadResult.Failed
          }
        }
      }
    } catch (error: CancellationException) {
      // Cancellation is rethrown so the enclosing scope stops, instead of being turned into a
      // result.
      throw error
    } catch (error: SSLException) {
      // SSLException is caught before its parent IOException, so TLS failures give Retry, while
      // other I/O errors give Stopped.
      return DownloadResult.Retry
    } catch (error: IOException) {
      return DownloadResult.Stopped
    } catch (error: Exception) {
      return DownloadResult.Retry
    }
  }

}
