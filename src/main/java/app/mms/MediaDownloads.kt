package app.mms

import app.textselection.ModelDownloadCoroutine
import app.textselection.t1_2
import java.io.File
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// MediaDownloader's two suspend downloads, which its decompiled Java has only as the static body of
// the inner one (MediaDownloader.download with the coroutine it runs in). MmsPartCache calls the
// outer one; its checks are ModelDownloadCoroutine case 2, which calls the inner one.

/**
 * download(accessToken, path, mediaType, expectedSize, file): checks the part's path, media type,
 * size and file, then downloads it from the base URI; a rejected check gives FailedResult(GenericError),
 * a network failure NetworkFailure.
 */
suspend fun MediaDownloader.download(accessToken: String, path: String, mediaType: String, expectedSize: Long, file: File): DownloadResult =
    withContext(Dispatchers.IO) {
        ModelDownloadCoroutine(accessToken, path, mediaType, expectedSize, this@download, file).invoke(this) as DownloadResult
    }

/** download(uri, accessToken, mediaType, expectedSize, file): the request itself, stopping between chunks when cancelled. */
suspend fun MediaDownloader.download(uri: URI, accessToken: String, mediaType: String, expectedSize: Long, file: File): DownloadResult =
    withContext(Dispatchers.IO) {
        MediaDownloader.download(this@download, uri, accessToken, mediaType, expectedSize, file, t1_2(coroutineContext))
    }
