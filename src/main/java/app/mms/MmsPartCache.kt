/*
 * Caches downloaded MMS media parts on disk per auth token and publishes each part's load state
 * through a StateFlow. prefetch either serves a valid cached file or launches downloadPart.
 * downloadPart retries through the session manager and fetcher. It then either commits the .part
 * file through commitPart or records the failure in markFailed. generation, currentKey,
 * pendingJobs and wipePending are guarded by lock. Bumping generation in clearEntries makes every
 * in-flight job's result be discarded.
 */
package app.mms

import app.media.Bounds.mediaKeyOf
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import k8.CachedContact
import k8.ContactsResult
import k8.CorruptData
import k8.NoSession
import k8.SyncDone
import k8.TransientError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.calling.MmsMessage
import app.calling.MmsPart
import app.session2.SessionManager
import app.session2.SourceEmpty
import app.session2.SourceError
import app.session2.SourceSuccess
import app.session2.SourceValue

class MmsPartCache(@JvmField val cacheDir: File, private val fetcher: MediaDownloader, private val sessionManager: SessionManager, private val scope: CoroutineScope) {
    /**
     * Three delays give up to four download attempts; each attempt's index picks the wait that
     * follows it.
     */
    private val retryDelays = listOf(2_000L, 5_000L, 15_000L)

    // Public fields: SessionSetupLambda (kind 1) prunes the cache under the same lock.
    @JvmField val lock = Any()
    /**
     * Incremented by clearEntries; jobs capture it at launch and drop their results once it has
     * moved on.
     */
    @JvmField var generation = 0L
    /**
     * SHA-256 hex of the auth token whose files the cache holds; null after invalidate.
     */
    @JvmField var currentKey: String? = null
    private val entriesState: MutableStateFlow<Map<MediaKey, MediaState>> = MutableStateFlow(emptyMap())
    val entries: StateFlow<Map<MediaKey, MediaState>> = entriesState.asStateFlow()
    private val pendingJobs = mutableMapOf<MediaKey, Job>()
    /**
     * Set by invalidate until its background wipe runs; the next prefetch wipes synchronously
     * instead if it is still set.
     */
    private var wipePending = false

    init {
        require(retryDelays.all { it > 0 })
        require(cacheDir.mkdirs() || cacheDir.isDirectory)
        require(!Files.isSymbolicLink(cacheDir.toPath()))
        // Deletes every entry that is a symlink, not a regular file, larger than
        // MAX_MEDIA_FILE_BYTES, or not named .part or .media.
        cacheDir.listFiles()?.filterNot {
            !Files.isSymbolicLink(it.toPath()) && it.isFile && it.length() <= MAX_MEDIA_FILE_BYTES &&
                (it.name.endsWith(".part", ignoreCase = false) || it.name.endsWith(".media", ignoreCase = false))
        }?.forEach { it.delete() }
    }

    fun prefetch(authToken: String, message: MmsMessage, part: MmsPart) {
        require(message.state == "available" && part in message.parts && isCacheable(part))
        // The path must match exactly, e.g. device d1, mms 7, part 2 gives
        // /api/v1/devices/d1/mms/7/parts/2.
        require(part.contentPath == "/api/v1/devices/${message.deviceId}/mms/${message.mmsId}/parts/${part.index}")
        val mediaKey = mediaKeyOf(message, part)
        val key = sha256Hex(authToken)
        synchronized(lock) {
            // A different token or a pending wipe cancels all jobs, empties the entries and
            // deletes every cached file.
            if ((currentKey != null && currentKey != key) || wipePending) clearEntries(deleteFiles = true)
            currentKey = key
            val file = File(cacheDir, fileNameFor(key, mediaKey))
            // A hit needs the exact size and a matching header; touching the mtime keeps the file
            // among the newest for trimCache.
            if (file.isSafeFile && file.length() == part.sizeBytes && file.hasValidHeader(part.mediaType)) {
                file.setLastModified(System.currentTimeMillis())
                entriesState.value = entriesState.value + (mediaKey to MediaState(mediaKey, part.mediaType, part.sizeBytes, LoadState.Ready, file, null, 0))
                return
            }
            // An active job for the same part is left to finish rather than duplicated.
            if (pendingJobs[mediaKey]?.isActive == true) return
            file.delete()
            val snapshot = generation
            entriesState.value = entriesState.value + (mediaKey to MediaState(mediaKey, part.mediaType, part.sizeBytes, LoadState.Loading, null, null, 0))
            // isCacheable above requires a non-null contentPath.
            pendingJobs[mediaKey] = scope.launch(Dispatchers.IO) { downloadPart(snapshot, key, mediaKey, part.contentPath!!, part) }
        }
    }

    private suspend fun downloadPart(generation: Long, key: String, mediaKey: MediaKey, path: String, part: MmsPart) {
        // A complete, valid .part left by an earlier job is committed without downloading.
        val partFile = File(cacheDir, "${fileNameFor(key, mediaKey)}.part")
        // Stays SyncDone only when the job ends without a failure; those paths make markFailed a
        // no-op, because the job is no longer current.
        var failure: CachedContact = SyncDone
        try {
            if (partFile.isSafeFile && partFile.length() == part.sizeBytes && partFile.hasValidHeader(part.mediaType) &&
                commitPart(generation, key, mediaKey, partFile, part)
            ) {
                return
            }
            // One attempt more than there are delays; no delay follows the last attempt.
            for (attempt in 0..retryDelays.size) {
                // Stops once the cache was cleared, the token changed, or this job was cancelled
                // or replaced.
                if (!checkCurrent(generation, key, mediaKey)) return
                when (val session = sessionManager.refreshSession()) {
                    is SourceSuccess -> {
                        val result = withContext(Dispatchers.IO) {
                            fetcher.download(session.accessToken, path, part.mediaType, part.sizeBytes, partFile)
                        }
                        // A completed download that fails validation or commit becomes
                        // ContactsResult and is not retried.
                        if (result == COMPLETED) {
                            if (partFile.isSafeFile && partFile.length() == part.sizeBytes && partFile.hasValidHeader(part.mediaType) &&
                                commitPart(generation, key, mediaKey, partFile, part)
                            ) {
                                return
                            }
                            failure = ContactsResult
                            break
                        }
                        // CANCEL counts as TransientError; a FailedResult supplies its own reason.
                        failure = when (result) {
                            CANCEL -> TransientError
                            is FailedResult -> result.reason as CachedContact
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (attempt >= retryDelays.size) break
                        // Only TransientError and SyncDone are retried, e.g. a transient failure
                        // on attempt 0 waits 2000 ms, while attempt 3 breaks with no delay.
                        if (failure !in listOf(TransientError, SyncDone)) break
                        delay(retryDelays[attempt])
                    }
                    SourceEmpty -> { failure = NoSession; break }
                    is SourceError -> { failure = session.reason; break }
                }
            }
        } finally {
            // Runs on cancellation too; a cancelled job is no longer active, so markFailed returns
            // without touching state.
            markFailed(generation, key, mediaKey, part, partFile, failure)
        }
    }

    private fun markFailed(generation: Long, key: String, mediaKey: MediaKey, part: MmsPart, file: File?, failure: CachedContact) {
        synchronized(lock) {
            // A superseded job leaves the state to whoever replaced it.
            if (!isCurrent(generation, key, mediaKey) || pendingJobs[mediaKey]?.isActive != true) return
            // Only ContactsResult and CorruptData discard the .part file; other failures keep it
            // so a later job can commit it if it is complete.
            file?.takeIf {
                failure == ContactsResult || failure == CorruptData
            }?.delete()
            entriesState.value += (mediaKey to MediaState(mediaKey, part.mediaType, part.sizeBytes, LoadState.Failed, null, failure, 0))
            pendingJobs -= mediaKey
        }
    }

    fun invalidate() {
        var snapshot = 0L
        // Entries are dropped at once, but the directory is wiped later on the IO dispatcher.
        synchronized(lock) { clearEntries(false); currentKey = null; wipePending = true; snapshot = generation }
        scope.launch(Dispatchers.IO) {
            synchronized(lock) {
                // A newer clear has already deleted the files itself, so a changed generation
                // skips the wipe.
                if (generation == snapshot) { cacheDir.listFiles()?.forEach { it.delete() }; wipePending = false }
            }
        }
    }

    private fun clearEntries(deleteFiles: Boolean) {
        // Bumping generation makes isCurrent false for every running job.
        generation++
        pendingJobs.values.forEach { it.cancel() }
        pendingJobs.clear()
        entriesState.value = emptyMap()
        if (deleteFiles) { cacheDir.listFiles()?.forEach { it.delete() }; wipePending = false }
    }

    fun checkCurrent(generation: Long, key: String, mediaKey: MediaKey): Boolean = synchronized(lock) {
        isCurrent(generation, key, mediaKey)
    }

    private fun isCurrent(generation: Long, key: String, mediaKey: MediaKey) =
        this.generation == generation && currentKey == key && pendingJobs[mediaKey]?.isActive == true

    // Deletes cached files once their total size passes the cache limit.
    fun trimCache(keep: Set<MediaKey>) {
        // Newest first, so once the running total passes 64 MiB the oldest files are deleted. For
        // example, 40, 20 and 10 MiB files total 70 MiB at the third, which is deleted.
        val files = cacheDir.listFiles()
            ?.filter { it.name.endsWith(".media", ignoreCase = false) && it.isSafeFile }
            ?.sortedByDescending { it.lastModified() }
            ?: return
        var total = 0L
        for (file in files) {
            // Deleted files stay in the total, so every file after the first overflow is deleted
            // as well.
            total += file.length()
            if (total <= MAX_MEDIA_CACHE_BYTES) continue
            file.delete()
            val key = entriesState.value.entries.firstOrNull {
                it.value.file == file
            }?.key
            // The entry is removed only when its key is in keep; commitPart passes every current
            // key.
            if (key != null && key in keep) entriesState.value = entriesState.value - key
        }
    }

    /**
     * The rename and the checks run outside the lock; only the state update is locked.
     */
    private fun commitPart(generation: Long, key: String, mediaKey: MediaKey, file: File, part: MmsPart): Boolean {
        val target = File(cacheDir, fileNameFor(key, mediaKey))
        // Any failed step removes the target. If the rename itself failed, the .part file remains.
        if ((target.exists() && !target.delete()) || !file.renameTo(target) || !target.isSafeFile || target.length() != part.sizeBytes || !target.hasValidHeader(part.mediaType)) {
            target.delete()
            return false
        }
        synchronized(lock) {
            // A clear or token change during the rename discards the just-committed file.
            if (!isCurrent(generation, key, mediaKey)) {
                target.delete()
                return false
            }
            target.setLastModified(System.currentTimeMillis())
            entriesState.value = entriesState.value + (mediaKey to MediaState(mediaKey, part.mediaType, part.sizeBytes, LoadState.Ready, target, null, 0))
            // Removing the job here makes its finally block's markFailed a no-op.
            pendingJobs -= mediaKey
            trimCache(entriesState.value.keys)
        }
        return true
    }

    // Public: SessionSetupLambda (kind 1) calls its getter as isSafeFile(file).
    val File.isSafeFile get() = parentFile == cacheDir && !Files.isSymbolicLink(toPath()) && isFile

    companion object {
        /**
         * 32 MiB per file and 64 MiB for the whole cache.
         */
        private const val MAX_MEDIA_FILE_BYTES = 33_554_432L
        private const val MAX_MEDIA_CACHE_BYTES = 67_108_864L

        /**
         * Lowercase hex, two characters per byte, 64 characters in all.
         */
        fun sha256Hex(value: String) = MessageDigest.getInstance("SHA-256").digest(value.encodeToByteArray()).joinToString("") { "%02x".format(it) }

        fun isCacheable(part: MmsPart) = part.available && part.kind in listOf("image", "audio", "video") &&
            part.contentPath != null && part.sizeBytes in 1..MAX_MEDIA_FILE_BYTES

        /**
         * Binding the name to the token hash and revision gives a new revision or token a
         * different file.
         */
        fun fileNameFor(key: String, mediaKey: MediaKey) =
            sha256Hex("$key:${mediaKey.deviceId}:${mediaKey.mmsId}:${mediaKey.partIndex}:${mediaKey.revision}") + ".media"

        // Compares the file's leading magic bytes with the declared MIME type.
        fun File.hasValidHeader(mime: String): Boolean {
            val bytes = ByteArray(16)
            // A failed open or read yields -1. A single read may fill fewer than 16 bytes, which
            // the length checks below account for.
            val read = runCatching { inputStream().use { it.read(bytes) } }.getOrDefault(-1)
            fun ByteArray.hasBytes(vararg expected: Int) =
                expected.indices.all { (this[it].toInt() and 255) == expected[it] }
            // ISO media files carry "ftyp" in bytes 4 to 7.
            fun ByteArray.hasFtyp() = read >= 12 && String(this, 4, 4, Charsets.US_ASCII) == "ftyp"
            // Fewer than 6 bytes never matches any supported type.
            if (read < 6) return false
            return when (mime) {
                "image/jpeg" -> bytes.hasBytes(255, 216, 255)
                "image/png" -> bytes.hasBytes(137, 80, 78, 71, 13, 10, 26, 10)
                "image/gif" -> String(bytes, 0, 6, Charsets.US_ASCII) in listOf("GIF87a", "GIF89a")
                "audio/amr" -> String(bytes, 0, 6, Charsets.US_ASCII) == "#!AMR\n"
                "audio/amr-wb" -> read >= 9 && String(bytes, 0, 9, Charsets.US_ASCII) == "#!AMR-WB\n"
                "video/mp4", "audio/mp4", "video/3gpp", "audio/3gpp" -> bytes.hasFtyp()
                else -> false
            }
        }
    }
}
