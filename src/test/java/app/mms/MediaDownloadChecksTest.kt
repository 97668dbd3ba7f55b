/*
 * Starts a server with one user, one line and one incoming MMS whose part 1 is a 20,000-byte
 * image. It signs in through a raw HttpURLConnection for a token and calls
 * MediaDownloader.download into a temp directory. A refused request surfaces as
 * IllegalArgumentException, caught by refused(). A bad target file comes back as
 * FailedResult(GenericError). Success is checked by identity against COMPLETED, and a closed
 * server by identity against NetworkFailure. Each test clears the origin, closes the server and
 * deletes the directory.
 */
package app.mms

import app.calling.ServerOrigin
import app.error.GenericError
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.SimServer

/**
 * The checks a received MMS part goes through before it is downloaded (MediaDownloader's download by
 * path, the first commit's ModelDownloadCoroutine case 2, which MmsPartCache calls): only a part path
 * of the server's form, an allowed media type and a size up to 32 MiB are asked for; a file that is a
 * link, or already larger than the part, is refused without a request; a connection that fails is a
 * transient NetworkFailure, which MmsPartCache retries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaDownloadChecksTest {
    private lateinit var server: SimServer
    private lateinit var token: String
    private lateinit var path: String
    private lateinit var image: ByteArray
    private lateinit var dir: File

    @Before
    fun setUp() {
        server = SimServer.start()
        server.installDefaultTrust()
        ServerOrigin.origin = server.origin()
        server.addUser("alice", "correct horse battery", false)
        val deviceId = server.addLine("主号", "+8613800138000", "alice").deviceId
        // Random(7) gives the same bytes on every run; its first eight bytes are then overwritten
        // with a fixed header.
        image = ByteArray(20_000).also { Random(7).nextBytes(it) }
        byteArrayOf(137.toByte(), 80, 78, 71, 13, 10, 26, 10).copyInto(image)
        val mmsId = server.addIncomingMms(deviceId, "+8613900001111", "照片", SimServer.Part.text("看看"),
            SimServer.Part.image("a.png", "image/png", image, 16, 16))
        // This path serves the image bytes, as aPartPathIsDownloadedWhole shows.
        path = "/api/v1/devices/$deviceId/mms/$mmsId/parts/1"
        token = signIn()
        dir = Files.createTempDirectory("mms-checks").toFile()
    }

    @After
    fun tearDown() {
        ServerOrigin.origin = null
        server.close()
        dir.deleteRecursively()
    }

    private fun signIn(): String {
        val connection = URL(server.origin() + "/api/v1/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"username":"alice","password":"correct horse battery","client_instance_id":"${UUID.randomUUID()}"}""".toByteArray())
        }
        val body = connection.inputStream.use { String(it.readAllBytes()) }
        // Takes access_token out of the JSON reply; the !! makes a reply without one fail setup.
        return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    private fun download(path: String, type: String, size: Long, file: File): DownloadResult =
        runBlocking { MediaDownloader().download(token, path, type, size, file) }

    private fun refused(block: () -> Unit) {
        try {
            block()
        } catch (expected: IllegalArgumentException) {
            return
        }
        // Reached only when block returned, whatever it returned. Any other exception type
        // propagates and fails the test as well.
        throw AssertionError("expected the request to be refused")
    }

    @Test
    fun aPartPathIsDownloadedWhole() {
        val file = File(dir, "part")
        assertSame(COMPLETED, download(path, "image/png", image.size.toLong(), file))
        assertArrayEquals(image, file.readBytes())
    }

    @Test
    fun onlyThePartPathsMediaTypesAndSizesOfTheFormAreAskedFor() {
        val file = File(dir, "part")
        // Another path on the server, a query, an index past 63 or a host of its own.
        refused { download("/api/v1/session", "image/png", 10, file) }
        // A query string alone is enough to refuse an otherwise valid part path.
        refused { download("$path?x=1", "image/png", 10, file) }
        refused { download(path.removeSuffix("/1") + "/64", "image/png", 10, file) }
        refused { download("//evil.example$path", "image/png", 10, file) }
        refused { download(path, "text/plain", 10, file) }
        refused { download(path, "image/png", 0, file) }
        // Size 0 is refused above, and 33,554,433 is one byte over 32 MiB (32 × 1,048,576 =
        // 33,554,432).
        refused { download(path, "image/png", 33_554_433L, file) }
        // A blank token is refused like a bad path.
        refused { runBlocking { MediaDownloader().download(" ", path, "image/png", 10, file) } }
        // None of the refusals created the target file.
        assertTrue(!file.exists())
    }

    @Test
    fun aLinkOrAFileLargerThanThePartIsNotDownloaded() {
        val target = File(dir, "elsewhere").also { it.writeBytes(ByteArray(4)) }
        val link = File(dir, "link")
        Files.createSymbolicLink(link.toPath(), target.toPath())
        assertEquals(FailedResult(GenericError), download(path, "image/png", image.size.toLong(), link))
        // The target keeps its 4 bytes, so nothing was written through the link.
        assertEquals(4L, target.length())

        val large = File(dir, "large").also { it.writeBytes(ByteArray(image.size + 1)) }
        // The existing file is one byte longer than the declared part size; it is refused and
        // keeps that length.
        assertEquals(FailedResult(GenericError), download(path, "image/png", image.size.toLong(), large))
        assertEquals(image.size + 1L, large.length())
    }

    @Test
    fun aFailedConnectionIsTransient() {
        val file = File(dir, "part")
        // Closing the server before the call makes the connection fail, which yields
        // NetworkFailure rather than a FailedResult.
        server.close()
        val result = download(path, "image/png", image.size.toLong(), file)
        assertSame(NetworkFailure, result)
    }
}
