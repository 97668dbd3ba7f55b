/*
 * Collects many unrelated jobs in one class whose behaviour depends on the constructor used. Each
 * constructor records a kind code and fills the untyped primary and secondary fields. Every method
 * casts those fields to the types it expects, so a method works only on an instance built by the
 * matching constructor. The jobs include cross-process and per-database file locks, opening a
 * database connection under those locks, saved-state registry bookkeeping, reading and writing a
 * persisted installation record, configuring Firebase messaging, WebSocket extension negotiation,
 * an authenticated event stream, an update-download request, transport-backend lookup from
 * manifest metadata and text-boundary searches. The persisted file, the backend map and the lock
 * channel are filled lazily, so those fields may be null until their first use.
 */
package app.core2

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.lifecycle.a1_2
import androidx.lifecycle.x0_2
import b2.o0_2
import c9.k_2
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.firebase.messaging.FirebaseMessaging
import com.tallemex.simforwarder.updates.AppUpdateDownloadWorker
import e2.o1_2
import e2.p1_2
import f5.l_2
import f5.x_2
import app.session.e0_2
import app.session.m0_2
import app.call.SocketResultHandler as h2_2
import app.call.o2_2
import j.f0_2
import j.l0_2
import j.p0_2
import j.u_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLException
import jb.e_2
import jb.g_2
import jb.h_2
import jb.i_2
import jb.j_2
import k8.g0_2
import app.calling.FirebaseClientConfiguration
import app.core.q_2
import app.ui.widget.j3_2
import org.json.JSONException
import org.json.JSONObject
import app.ui.m1_2
import r2.d0_2
import ta.o_2
import ta.s_2
import ta.t_2
import ta.w_2
import v0.k0_2
import app.notifications.SocketClosed
import app.notifications.SocketFailed
import app.notifications.SocketMessage
import app.notifications.SocketOpened
import app.notifications.SocketSignal
import app.notifications.Heartbeat
import app.notifications.StreamEndReason
import app.notifications.EventBatch
import app.notifications.EventStreamParser
import app.notifications.s0_2
import net.connection.n_2

/**
 * One object plays the role chosen by its constructor. Calling an interface method on an instance
 * of a different kind fails with a ClassCastException, because nothing checks kind before the
 * casts.
 */
class IoDispatcher : v4.b_2, r0.d_2, t2.d_2, k0_2, w5.b_2, p1_2 {
    /**
     * Set once by every constructor; toString switches on it, and kind 18 prints the stored
     * bounds.
     */
    val kind: Int
    /**
     * Untyped slot whose meaning depends on kind, for example the socket, the saved-state
     * registry, the lock path, the context or the base URI.
     */
    var primary: Any? = null
    /**
     * Second untyped slot, paired with primary; for some kinds it starts null and a method fills
     * it on first use.
     */
    var secondary: Any? = null

    /**
     * Kinds 6, 7, 8 and 17 get a pair of fresh containers, and kind 23 builds the event-stream
     * client. Any other kind falls to the else branch and gets two empty LinkedHashMaps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.primary = c2.e_2(0)
                this.secondary = c2.e_2(0)
            }
            7 -> {
                // For kind 7, add() keeps this list and the float array index-aligned: item n sits
                // at position n and its value at slot n.
                this.primary = ArrayList<Any?>()
                // Five NaN slots to start with, and add grows the array.
                this.secondary = FloatArray(5) { Float.NaN }
            }
            8 -> {
                this.primary = p0_2()
                this.secondary = p0_2()
            }
            17 -> {
                this.primary = g6.g_2(18)
                this.secondary = u_2(16)
            }
            // For kind 23, connectEvents later reads primary as the base URI and secondary as the
            // t_2 that opens the socket.
            23 -> {
                val clientBuilder = s_2()
                clientBuilder.i = false
                clientBuilder.j = false
                clientBuilder.f = false
                clientBuilder.w = ua.f_2.b(8L, "timeout")
                clientBuilder.z = ua.f_2.b(15L, "interval")
                val client = t_2(clientBuilder)
                val uri = app.calling.ServerOrigin.uri("https://events.example")
                this.primary = uri
                // The socket client is derived from the first client's builder and gets the same
                // three flags cleared again before it is built.
                val socketBuilder = client.a()
                socketBuilder.i = false
                socketBuilder.j = false
                socketBuilder.f = false
                this.secondary = t_2(socketBuilder)
                // Only a plain https origin without credentials, query, fragment or path is accepted.
                require(
                    uri.scheme == "https" && uri.isAbsolute && uri.userInfo == null && uri.host != null &&
                        uri.rawQuery == null && uri.rawFragment == null &&
                        (uri.path.isNullOrEmpty() || uri.path == "/")
                )
            }
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Sets only kind and leaves both fields null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 13 keeps listener and reporter. The key is null when settings.value is null, and it is
     * handed on together with state, settings and this to ca.b0_2.z on the given scope.
     */
    constructor(settings: m0_2, state: m0_2, scope: ha.d_2, listener: h8.b_2, reporter: h8.a_2) {
        this.kind = 13
        this.primary = listener
        this.secondary = reporter
        val value = settings.value as g0_2?
        val key = value?.a
        ca.b0_2.z(scope, null, null, b0.c0_2(key, state, settings, this, null, 11), 3)
    }

    /**
     * Kind 11 pairs the registry with a nested kind-10 instance over the same registry; every
     * other kind stores just the registry.
     */
    constructor(registry: u4.a_2, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.primary = registry
                this.secondary = IoDispatcher(registry, 10)
            }
            else -> this.primary = registry
        }
    }

    /**
     * Kind 27 needs the Application for g5.u_2.b; any other kind keeps only the application
     * context plus an la.c_2 that the Firebase methods call e() on before their work and a(null)
     * on afterwards.
     */
    constructor(application: Application, kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                val workManager = g5.u_2.b(application)
                this.primary = workManager
                val dao = workManager.c.w()
                val dispatcher = workManager.d.b
                // The query is keyed on the four table names WorkTag, WorkProgress, workspec and
                // workname.
                val query = e7.b_2.s(
                    dao.a_3, true, arrayOf("WorkTag", "WorkProgress", "workspec", "workname"),
                    a9.k0_2(20, dao)
                )
                var flow: fa.h_2 = e0_2.g(fa.a0_2(3, query))
                // The dispatcher's context must not carry an element under ca.v_2.e; otherwise
                // construction stops with IllegalArgumentException before the flow is wrapped.
                if (dispatcher[ca.v_2.e] != null) {
                    throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
                }
                // The flow is re-wrapped with the dispatcher only when it differs from g9.h_2.d; a
                // ga.q_2 flow goes through ga.c_2.b and any other flow through ga.g_2.
                if (dispatcher != g9.h_2.d) {
                    flow = if (flow is ga.q_2) {
                        ga.c_2.b(flow, dispatcher, 0, null, 6)
                    } else {
                        ga.g_2(flow, dispatcher, 0, null, 12)
                    }
                }
                // The decompiled i8.x0_2 is app.call.SignalFlowAdapter (SuspendBody kind 25 casts it so).
                this.secondary = app.call.SignalFlowAdapter(app.session.SignalFlow.of(flow), 1)
            }
            else -> {
                // The application context, not the Application, is kept, so configureFirebase gets
                // a context scoped to the whole app.
                this.primary = application.applicationContext
                this.secondary = la.c_2()
            }
        }
    }

    /**
     * Kind 3 names a sibling lock file, for example "app.db" becomes "app.db.lck". The channel
     * goes into secondary only when openLockChannel runs.
     */
    constructor(path: String) {
        this.kind = 3
        this.primary = "$path.lck"
    }

    /**
     * The count is used by tryAcquire and unblock, and the flag blocks new acquisitions once set.
     */
    constructor(owner: a9.l_2) {
        this.kind = 2
        this.primary = AtomicInteger(0)
        this.secondary = AtomicBoolean(false)
    }

    /**
     * Kind 9 keeps a b1.a_2 starting at 0 in secondary, which cancel() tests with compareAndSet(1,
     * 1).
     */
    constructor(signal: b1.b_2) {
        this.kind = 9
        this.primary = signal
        this.secondary = b1.a_2(0)
    }

    /**
     * The fields are stored in reverse of the parameter order: onResponse reads primary as the
     * socket and secondary as the request.
     */
    constructor(request: x0_2, webSocket: w_2) {
        this.kind = 21
        this.secondary = request
        this.primary = webSocket
    }

    /**
     * Kind 1 opens databases in b(): secondary is the helper consulted for flags and
     * configuration, and primary is the driver that creates the connection.
     */
    constructor(helper: l4.n_2, driver: v4.b_2) {
        this.kind = 1
        this.secondary = helper
        this.primary = driver
    }

    /**
     * Kind 15 keeps the app in secondary; getPersistedFile fills primary with the resolved File on
     * first use.
     */
    constructor(app: e7.g_2) {
        this.kind = 15
        this.secondary = app
    }

    /**
     * Kind 19 leaves secondary null so that the first loadBackendFactory call builds and caches
     * the backend map there.
     */
    constructor(context: Context) {
        this.kind = 19
        this.secondary = null
        this.primary = context
    }

    /**
     * Kind 25 keeps the factory that maps slot ids to types and an f0_2 that e() resets and uses
     * as per-type counters.
     */
    constructor(factory: x.b0_2) {
        this.kind = 25
        this.primary = factory
        this.secondary = f0_2()
    }

    /**
     * Generic two-value form; acquireLock uses it as kind 12 holding the channel and the lock that
     * releaseFileLock later frees.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Kind 18 converts both bounds with n3.b_2.c; toString prints them as lower and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 18
        this.primary = n3.b_2.c(bounds.lowerBound)
        this.secondary = n3.b_2.c(bounds.upperBound)
    }

    /**
     * Kind 5 keeps the state in secondary and builds primary from it.
     */
    constructor(state: p0.n_2) {
        this.kind = 5
        this.secondary = state
        this.primary = p0.m_2(state)
    }

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): IoDispatcher? {
            var lockChannel: FileChannel? = null
            var fileLock: FileLock? = null
            val failure: Throwable = try {
                lockChannel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                fileLock = lockChannel.lock()
                // The return inside try skips the cleanup below; only the three caught failures
                // reach it.
                return IoDispatcher(12, lockChannel, fileLock)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // Release and close each swallow their own IOException, so a failure in one still lets
            // the other run.
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (ignored: IOException) {
                }
            }
            if (lockChannel != null) {
                try {
                    lockChannel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        // Returns the "[DEFAULT]" app, or null when there is none or more than one.
        @JvmStatic
        fun defaultFirebaseApp(): e7.g_2? {
            // The values are copied while holding e7.g_2.k, so the loop runs without that lock.
            val apps = synchronized(e7.g_2.k) { ArrayList(e7.g_2.l.values) }
            var found: e7.g_2? = null
            var matched = false
            for (app in apps) {
                app.a()
                if (app.b != "[DEFAULT]") {
                    continue
                }
                // A second app with the default name returns null at once, rather than picking one
                // of them.
                if (matched) {
                    return null
                }
                matched = true
                found = app
            }
            return found
        }

        @JvmStatic
        fun failureOf(signal: SocketSignal): StreamEndReason {
            if (signal is SocketFailed) {
                return signal.reason
            }
            if (signal == SocketClosed) {
                return StreamEndReason.Disconnected
            }
            return StreamEndReason.Protocol
        }

        @JvmStatic
        fun matches(options: e7.i_2, config: FirebaseClientConfiguration): Boolean {
            return options.b == config.applicationId && options.a == config.apiKey &&
                options.g == config.projectId && options.e == config.senderId
        }
    }

    /**
     * Kind 21: finishes a WebSocket upgrade. It first turns the response into an exchange, then
     * parses the Sec-WebSocket-Extensions headers and closes with 1010 on anything it cannot
     * accept. Next it wires the writer, reader and ping task under the socket's monitor, and
     * finally runs the reader loop until the socket's s field leaves -1.
     */
    fun onResponse(call: n_2, response: w_2) {
        val exchange: kb.u_2
        try {
            exchange = (primary as g_2).b(response)
        } catch (e: IOException) {
            g_2.d(primary as g_2, e, response, 4)
            ua.d_2.a(response)
            response.k?.b()?.let { ua.d_2.a(it) }
            response.k?.e()?.let { ua.d_2.a(it) }
            return
        }
        val headers = response.i
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every header whose name matches case-insensitively is parsed. Flags collect across all
        // such headers, so a permessage-deflate offered in two headers counts as a duplicate.
        for (i in 0 until size) {
            if (!headers.b(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                continue
            }
            val header = headers.d(i)
            var pos = 0
            // The header is split into extensions at ',' and each extension into its token and
            // parameters at ';', according to the characters passed to the ua.d_2 helpers.
            while (pos < header.length) {
                val extensionEnd = ua.d_2.d(header, ',', pos, 0, 4)
                val extensionTokenEnd = ua.d_2.c(header, ';', pos, extensionEnd)
                val tokenStart = ua.d_2.g(header, pos, extensionTokenEnd)
                val extensionToken = header.substring(tokenStart, ua.d_2.h(header, tokenStart, extensionTokenEnd))
                pos = extensionTokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    // A second permessage-deflate is flagged but still parsed, and its parameters
                    // overwrite the first one's.
                    if (perMessageDeflate) {
                        unexpectedValues = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = ua.d_2.c(header, ';', pos, extensionEnd)
                        var equalsIndex = ua.d_2.c(header, '=', pos, parameterEnd)
                        val nameStart = ua.d_2.g(header, pos, equalsIndex)
                        val name = header.substring(nameStart, ua.d_2.h(header, nameStart, equalsIndex))
                        var value: String?
                        if (equalsIndex < parameterEnd) {
                            equalsIndex++
                            val valueStart = ua.d_2.g(header, equalsIndex, parameterEnd)
                            value = header.substring(valueStart, ua.d_2.h(header, valueStart, parameterEnd))
                            // One pair of surrounding double quotes is removed, so "\"10\""
                            // becomes 10; a lone quote character is left alone because of the
                            // length check.
                            if (value.length >= 2 && z9.p_2.p0(value, "\"", false) && z9.i_2.v0(value, "\"")) {
                                value = value.substring(1, value.length - 1)
                            }
                        } else {
                            value = null
                        }
                        pos = parameterEnd + 1
                        if (name.equals("client_max_window_bits", ignoreCase = true)) {
                            if (clientMaxWindowBits != null) {
                                unexpectedValues = true
                            }
                            // A missing value or a null from q0 marks the response unexpected, as
                            // does repeating the parameter.
                            clientMaxWindowBits = if (value != null) z9.p_2.q0(value) else null
                            if (clientMaxWindowBits == null) {
                                unexpectedValues = true
                            }
                        } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                            if (clientNoContextTakeover) {
                                unexpectedValues = true
                            }
                            // The no_context_takeover parameters must be bare names; giving them a
                            // value is flagged.
                            if (value != null) {
                                unexpectedValues = true
                            }
                            clientNoContextTakeover = true
                        } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                            if (serverMaxWindowBits != null) {
                                unexpectedValues = true
                            }
                            serverMaxWindowBits = if (value != null) z9.p_2.q0(value) else null
                            if (serverMaxWindowBits == null) {
                                unexpectedValues = true
                            }
                        } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                            if (serverNoContextTakeover) {
                                unexpectedValues = true
                            }
                            if (value != null) {
                                unexpectedValues = true
                            }
                            serverNoContextTakeover = true
                        } else {
                            unexpectedValues = true
                        }
                    }
                    perMessageDeflate = true
                } else {
                    // Any extension token other than permessage-deflate is flagged rather than
                    // ignored.
                    unexpectedValues = true
                }
            }
        }
        val extensions = h_2(
            perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
            serverMaxWindowBits, serverNoContextTakeover, unexpectedValues
        )
        (primary as g_2).d = extensions
        val serverBits = serverMaxWindowBits
        // Rejected when anything was flagged, when the server sent client_max_window_bits at all,
        // or when server bits fall outside 8 to 15. For example, server_max_window_bits=10 passes,
        // while 16 or 7 closes with code 1010.
        if (unexpectedValues || clientMaxWindowBits != null || (serverBits != null && !(8 <= serverBits && serverBits < 16))) {
            val webSocket = primary as g_2
            synchronized(webSocket) {
                // The socket's p collection is cleared before the close call c(1010, …), so the
                // check at 453 does not call f() for items queued before the rejection.
                webSocket.p.clear()
                webSocket.c(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // The thread-naming label joins ua.f_2.b, " WebSocket " and the f() value of the request's
        // e field.
        val name = ua.f_2.b + " WebSocket " + ((secondary as x0_2).e as o_2).f()
        val webSocket = primary as g_2
        val streams = a6.d_2(exchange)
        val negotiated = webSocket.d!!
        // Name, streams, writer and the i field are set under the socket's monitor before the
        // reader is created, so other threads holding that monitor see them together.
        synchronized(webSocket) {
            webSocket.m = name
            webSocket.n = streams
            webSocket.k = j_2(streams.g as kb.o_2, webSocket.b, negotiated.a, negotiated.c, webSocket.e)
            webSocket.i = e_2(webSocket)
            val pingIntervalMillis = webSocket.c
            // A ping interval of 0 schedules no pings. Otherwise the millisecond interval becomes
            // nanoseconds for both the task period and the first delay, for example 15000 ms gives
            // 15 000 000 000 ns.
            if (pingIntervalMillis != 0L) {
                val pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                val taskQueue = webSocket.l
                val pingName = "$name ping"
                val pingTask = ab.i_2(webSocket, pingIntervalNanos, 1)
                taskQueue.c(wa.b_2(pingName, pingTask), pingIntervalNanos)
            }
            if (!webSocket.p.isEmpty()) {
                webSocket.f()
            }
        }
        // The reader is built outside the monitor and takes the negotiated a and e values, while
        // the writer takes a and c.
        webSocket.j = i_2(streams.f as kb.p_2, webSocket, negotiated.a, negotiated.e)
        val socket = primary as g_2
        try {
            socket.a.M(socket, response)
            // a.M receives the socket and response first; then j.a() is called repeatedly while s
            // is still -1. Any exception goes to g_2.d and ends the method, and e() runs in every
            // case.
            while (socket.s == -1) {
                socket.j!!.a()
            }
        } catch (e: Exception) {
            g_2.d(socket, e, null, 6)
            return
        } finally {
            socket.e()
        }
    }

    /**
     * Kind 10: may run only once per registry and only while its owner is below STARTED. It keeps
     * the nested bundle stored under the registry key, or null, and sets g so
     * consumeRestoredStateForKey is allowed.
     */
    fun restoreState(savedState: Bundle?) {
        val registry = primary as u4.a_2
        val owner: androidx.lifecycle.v_2 = registry.a
        // a() runs first when the e flag is false, before the lifecycle and double-restore checks.
        if (!registry.e) {
            registry.a()
        }
        if (owner.g().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.g().d)
        }
        if (registry.g) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        registry.f = if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            g5.w_2.A("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
        } else {
            null
        }
        registry.g = true
    }

    /**
     * Leftover restored entries are copied first, so a provider registered under the same key
     * overwrites them. An empty result writes nothing into outState.
     */
    fun saveState(outState: Bundle) {
        val registry = primary as u4.a_2
        val bundle = t3.d_2.m()
        val restored = registry.f
        if (restored != null) {
            bundle.putAll(restored)
        }
        // Providers are asked for their bundles while holding registry.c, the same lock that
        // registerSavedStateProvider and findSavedStateProvider take.
        synchronized(registry.c) {
            for ((key, provider) in registry.d) {
                bundle.putBundle(key as String, (provider as s4.d_2).a())
            }
        }
        if (!bundle.isEmpty) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * Reads the whole installation file in 16 KiB chunks. A missing file, a read error or invalid
     * JSON all give an empty object, so every field falls back: strings to null, numbers to 0 and
     * status to index 0.
     */
    fun readPersistedInstallation(): t7.b_2 {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(16384)
        val jsonObject: JSONObject = try {
            FileInputStream(getPersistedFile()).use { input ->
                while (true) {
                    val read = input.read(buf, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    out.write(buf, 0, read)
                }
                JSONObject(out.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = jsonObject.optString("Fid", null)
        val statusIndex = jsonObject.optInt("Status", 0)
        val token = jsonObject.optString("AuthToken", null)
        val refresh = jsonObject.optString("RefreshToken", null)
        val created = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expires = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)
        val statuses = IntArray(5)
        // Status is an index into a five-entry copy of k4.c_2.a, so only stored values 0 to 4 can
        // be looked up; a zero entry ends in NullPointerException.
        System.arraycopy(k4.c_2.a, 0, statuses, 0, 5)
        val status = statuses[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isEmpty()) {
            // Expiry is passed before creation time, so the record's e holds ExpiresInSecs and f
            // holds TokenCreationEpochInSecs, matching writePersistedInstallation.
            return t7.b_2(fid, status, token, refresh, expires, created, fisError)
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * Returns null when there is no single default app, when the wait through ca.b0_2.K with
     * 12000L ends without a token, or on any error other than cancellation. A token found is
     * passed through p6.a_2.W.
     */
    suspend fun fetchPushToken(): String? {
        val mutex = secondary as la.c_2
        // e() on the shared la.c_2 comes before the work, and the finally block's a(null) runs on
        // every exit, including the early null return.
        mutex.e()
        try {
            if (defaultFirebaseApp() == null) {
                return null
            }
            return try {
                val messaging = FirebaseMessaging.getInstance()
                messaging.i(true)
                val task = messaging.f()
                val token = ca.b0_2.K(12000L, s0_2(task, null, 1)) as String?
                if (token != null) p6.a_2.W(token) else null
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine stops, while every other
                // exception turns into a null token.
                throw e
            } catch (e: Exception) {
                null
            }
        } finally {
            mutex.a(null)
        }
    }

    /**
     * A key may be registered only once; a duplicate throws IllegalArgumentException and leaves
     * the first provider in place.
     */
    fun registerSavedStateProvider(key: String, provider: s4.d_2) {
        val registry = primary as u4.a_2
        synchronized(registry.c) {
            if (registry.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.d.put(key, provider)
        }
    }

    /**
     * Kind 12: frees what acquireLock obtained, lock first and then channel; an IOException is
     * only logged.
     */
    fun releaseFileLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Allowed only while registry.h is true, otherwise it throws. It creates the s4.a_2 once and
     * reuses it on later calls, checks through reflection that androidx.lifecycle.k_2 has a
     * no-argument constructor, and then adds that class name to the recreator's a collection.
     */
    fun enableStateRecreation() {
        if (!(primary as u4.a_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recreator = secondary as s4.a_2?
        secondary = recreator ?: s4.a_2(this)
        try {
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated",
                e
            )
        }
        val current = secondary as s4.a_2?
        if (current != null) {
            current.a.add(androidx.lifecycle.k_2::class.java.name)
        }
    }

    /**
     * Undoes one tryAcquire under the same monitor. The count is lowered first, so an extra call
     * leaves it at -1 and then throws IllegalStateException.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Returns true when there is no default app to act on, and false on any error other than
     * cancellation.
     */
    suspend fun deleteToken(): Boolean {
        val mutex = secondary as la.c_2
        mutex.e()
        try {
            if (defaultFirebaseApp() == null) {
                return true
            }
            return try {
                val messaging = FirebaseMessaging.getInstance()
                messaging.i(false)
                // When g() is null an eb.g_2.p(null) task is used directly; otherwise y7.k_2 runs
                // on a new single-thread executor and its task source's task is awaited.
                val task: z6.n_2 = if (messaging.g() == null) {
                    eb.g_2.p(null)
                } else {
                    val source = z6.h_2()
                    Executors.newSingleThreadExecutor(o6.a_2("Firebase-Messaging-Network-Io"))
                        .execute(y7.k_2(messaging, source, 0))
                    source.a
                }
                awaitTokenDeletion(task)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        } finally {
            mutex.a(null)
        }
    }

    /**
     * Calls secondary's j from the offset, again and again, until the character at the returned
     * index is not whitespace. A -1 from j ends the search with -1. Unlike d(), it tests the
     * character at index itself.
     */
    override fun a(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as t2.e_2).j(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * Kind 1: opens a database by name. The name becomes a path under the context's database
     * directory unless it is ":memory:". The in-process lock is taken, then the kind 3 file lock,
     * before the connection is created. Both locks are dropped on every exit, including when an
     * exception is thrown.
     */
    override fun b(fileName: String): v4.a_2 {
        val helper = secondary as l4.n_2
        var name = fileName
        if (name != ":memory:") {
            name = helper.c.a.getDatabasePath(name).absolutePath
        }
        // The file-lock half is requested only when neither helper.a nor helper.b is set and the
        // database is on disk.
        val fileLock = m4.a_2(name, !helper.a && !helper.b && name != ":memory:")
        val lock = fileLock.a
        lock.lock()
        val processLock: IoDispatcher? = fileLock.b
        try {
            try {
                processLock?.openLockChannel()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + name + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // helper.b is true only while l4.n_2.a runs below, so reaching this line during
                // that call means opening was re-entered, and it throws.
                if (helper.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as v4.b_2).b(name)
                if (!helper.a) {
                    try {
                        helper.b = true
                        l4.n_2.a(helper, connection)
                    } finally {
                        helper.b = false
                    }
                } else {
                    // Write-ahead logging gets synchronous NORMAL and every other journal mode
                    // gets FULL, applied before l4.n_2.b and helper.d.d see the connection.
                    if (helper.c.g == l4.p_2.WRITE_AHEAD_LOGGING) {
                        e7.b_2.t(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        e7.b_2.t(connection, "PRAGMA synchronous = FULL")
                    }
                    l4.n_2.b(connection)
                    helper.d.d(connection)
                }
                return connection
            } finally {
                // Closing the channel releases the file lock, and clearing secondary lets the next
                // openLockChannel call open and lock it again.
                if (processLock != null) {
                    val channel = processLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            processLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Takes the delegate's list first; a negative v in the state returns it unchanged, otherwise
     * the result of d9.m_2.x0 over that list is returned.
     */
    override fun c(index: Int?): List<Any?> {
        val list = (primary as k0_2).c(null)
        val state = secondary as u0.k_2
        val count = state.v
        if (count < 0) {
            return list
        }
        return d9.m_2.x0(t3.d_2.k(state, index, count, state.E(state.b, count)), list)
    }

    /**
     * primary's b() runs only when compareAndSet(1, 1) on secondary returns false.
     */
    override fun cancel() {
        if (!(secondary as b1.a_2).compareAndSet(1, 1)) {
            (primary as b1.b_2).b()
        }
    }

    /**
     * Like a(), but steps with secondary's i and tests the character just before the returned
     * index.
     */
    override fun d(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as t2.e_2).i(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Kind 25: walks the linked set from its head, counting slot ids per type. An id whose type
     * has already been counted seven times is removed, so nine ids of one type keep the first
     * seven and drop the last two.
     */
    override fun e(slotIds: o1_2) {
        val counts = secondary as f0_2
        counts.a()
        val set = slotIds.e as l0_2
        val elements = set.b
        val links = set.c
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // The next index is read before any removal, so removing the current id does not break
            // the walk. The walk ends when the link field equals Int.MAX_VALUE.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (primary as x.b0_2).b(slotId)
            val found = counts.d(type)
            var count = if (found >= 0) counts.c[found] else 0
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.g(count, type)
            }
            index = next
        }
    }

    override fun f(): Boolean {
        return (primary as k0_2).f()
    }

    /**
     * Two slots are equivalent when the factory maps both to equal types.
     */
    override fun g(first: Any?, second: Any?): Boolean {
        val factory = primary as x.b0_2
        return factory.b(first) == factory.b(second)
    }

    override fun get(): Any {
        val context = (primary as w3.g_2).d as Context
        val clock = (secondary as q_2).get()
        return v5.d_2(context, clock as a6.d_2)
    }

    /**
     * Steps with i like d(), but tests the character at the index and also returns -1 when the
     * index equals the text length.
     */
    override fun h(offset: Int): Int {
        val text = primary as CharSequence
        var index = offset
        do {
            index = (secondary as t2.e_2).i(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Steps with j like a(), but tests the character before the index and returns -1 at 0, so
     * index - 1 never goes below zero.
     */
    override fun i(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as t2.e_2).j(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Applies each command to the buffer in list order. On failure it throws a RuntimeException
     * whose message records the buffer length, composition and selection and lists the commands
     * through m1_2 given the last command tried. On success the new value is stored in primary, so
     * the next batch compares against it.
     */
    fun applyEditCommands(commands: List<*>): w2.w_2 {
        var lastCommand: w2.g_2? = null
        try {
            for (index in 0 until commands.size) {
                lastCommand = commands[index] as w2.g_2
                lastCommand.a(secondary as w2.h_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as w2.h_2).a.b()
            val composition = "${(secondary as w2.h_2).c()}"
            val buffer = secondary as w2.h_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + r2.l0_2.h(d0_2.b(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            d9.m_2.r0(commands, builder, m1_2(lastCommand, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as w2.h_2
        val text = r2.g_2(buffer.a.toString())
        val current = secondary as w2.h_2
        val selection = d0_2.b(current.b, current.c)
        val selectionRange = r2.l0_2(selection)
        // The buffer's selection range is kept only when r2.l0_2.g is false for the previous
        // value's b; otherwise the selection is rebuilt from its e and f ends.
        val kept = if (!r2.l0_2.g((primary as w2.w_2).b)) selectionRange else null
        val newSelection = kept?.a ?: d0_2.b(r2.l0_2.e(selection), r2.l0_2.f(selection))
        val value = w2.w_2(text, newSelection, (secondary as w2.h_2).c())
        primary = value
        return value
    }

    /**
     * Kind 7: grows the value array to two more slots than the item count when it runs out. For
     * example, the sixth add copies five slots to eight, and copyOf fills the new slots with 0f,
     * not NaN.
     */
    fun add(item: j3_2, value: Float) {
        @Suppress("UNCHECKED_CAST")
        val items = primary as ArrayList<j3_2>
        items.add(item)
        if ((secondary as FloatArray).size < items.size) {
            secondary = (secondary as FloatArray).copyOf(items.size + 2)
        }
        (secondary as FloatArray)[items.size - 1] = value
    }

    /**
     * A null result from the wait counts as not deleted.
     */
    suspend fun awaitTokenDeletion(task: z6.n_2): Boolean {
        val deleted = ca.b0_2.K(12000L, s0_2(task, null, 0)) as Boolean?
        return deleted ?: false
    }

    /**
     * Counts a holder only while secondary's flag is false; the check and the increment share the
     * monitor that unblock uses.
     */
    fun tryAcquire(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Reuses the default app when its options already match and returns true. Otherwise it first
     * deletes the current token, gives up with false if that fails, and only then calls b() on the
     * old app. It then builds options from the configuration, creates a new app on the stored
     * context and returns true only when that app's options match; a mismatched new app has b()
     * called and gives false.
     */
    suspend fun configureFirebase(config: FirebaseClientConfiguration): Boolean {
        val mutex = secondary as la.c_2
        mutex.e()
        try {
            return try {
                val existing = defaultFirebaseApp()
                if (existing != null) {
                    existing.a()
                    if (matches(existing.c, config)) {
                        FirebaseMessaging.getInstance().i(false)
                        return true
                    }
                    val messaging = FirebaseMessaging.getInstance()
                    messaging.i(false)
                    val task: z6.n_2 = if (messaging.g() == null) {
                        eb.g_2.p(null)
                    } else {
                        val source = z6.h_2()
                        Executors.newSingleThreadExecutor(o6.a_2("Firebase-Messaging-Network-Io"))
                            .execute(y7.k_2(messaging, source, 0))
                        source.a
                    }
                    if (!awaitTokenDeletion(task)) {
                        return false
                    }
                    existing.b()
                }
                val appId = config.applicationId
                // Application id and API key are checked through j6.o_2.c with these messages;
                // project and sender ids are passed on without a check.
                j6.o_2.c(appId, "ApplicationId must be set.")
                val apiKey = config.apiKey
                j6.o_2.c(apiKey, "ApiKey must be set.")
                val projectId = config.projectId
                val senderId = config.senderId
                val options = e7.i_2(appId, apiKey, null, null, senderId, null, projectId)
                val app = e7.g_2.g(primary as Context, options)
                app.a()
                if (matches(app.c, config)) {
                    FirebaseMessaging.getInstance().i(false)
                    true
                } else {
                    app.b()
                    false
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        } finally {
            mutex.a(null)
        }
    }

    /**
     * Hands out each restored bundle once: the key is removed, so a second call for it returns
     * null. When the last key is consumed, f is cleared. Calling before restoreState throws.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val registry = primary as u4.a_2
        if (!registry.g) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val restored = registry.f ?: return null
        val state = if (restored.containsKey(key)) g5.w_2.A(key, restored) else null
        restored.remove(key)
        if (restored.isEmpty) {
            registry.f = null
        }
        return state
    }

    /**
     * Kind 27: queues the AppUpdateDownloadWorker with the release id as input and requires a
     * connected network. The unique name with REPLACE means a later call replaces any work still
     * queued under that name.
     */
    fun enqueueUpdateDownload(releaseId: String) {
        val request = f5.w_2(AppUpdateDownloadWorker::class.java)
        val pairs = arrayOf(k_2("release_id", releaseId))
        val inputData = a1_2(1)
        val pair = pairs[0]
        val key = pair.d as String
        inputData.e(pair.e, key)
        (request.c as n5.p_2).e = inputData.b()
        val networkRequest = o5.f_2(null)
        val constraints = f5.e_2(
            networkRequest, f5.v_2.CONNECTED, false, false, false, false, -1L, -1L,
            d9.m_2.I0(LinkedHashSet<Any?>())
        )
        (request.c as n5.p_2).j = constraints
        request.f(30L)
        val work: x_2 = request.b()
        (primary as g5.u_2).a("verified_app_update_download", l_2.REPLACE, work)
    }

    /**
     * Kind 23: opens the event socket and reads batches until the stream ends, returning why it
     * ended. The first signal must be SocketOpened with the expected subprotocol. Each batch must
     * follow the last cursor, and the caller's onEvent decides whether to continue.
     */
    suspend fun connectEvents(token: String, afterSequence: Long, onEvent: o0_2): Enum<*> {
        val baseUri = primary as URI
        val length = token.length
        // The token must be 16 to 4096 characters long and equal to z9.i_2.T0 of itself; a token
        // failing either check throws IllegalArgumentException before any network use.
        require(16 <= length && length < 4097 && token == z9.i_2.T0(token).toString())
        for (index in 0 until token.length) {
            val c = token[index]
            // Each character must lie between '!' and '~', which excludes spaces, control
            // characters and non-ASCII characters.
            require(c >= '!' && c < '\u007f')
        }
        require(afterSequence >= 0L)
        val channel = p6.a_2.z(16, 6, null)
        val builder = y7.q_2(18)
        val scheme = if (baseUri.scheme == "https") "wss" else "ws"
        // Only the scheme, host and port of the base are kept; the path and query are fixed here,
        // for example after=42&limit=100.
        val url = URI(
            scheme, null, baseUri.host, baseUri.port, "/api/v1/events/stream",
            "after=$afterSequence&limit=100", null
        ).toString()
        builder.L(url)
        builder.A("Accept", "application/json")
        builder.A("Authorization", "Bearer $token")
        builder.A("Cache-Control", "no-store")
        // The port is left out of Origin when it is negative, or 443 for https, or 80 for http;
        // for example https on 8443 appends ":8443".
        val defaultPort = !(baseUri.port >= 0 &&
            (baseUri.scheme != "https" || baseUri.port != 443) &&
            (baseUri.scheme != "http" || baseUri.port != 80))
        val host: String = baseUri.host
        // An IPv6 literal host contains ':' and gets brackets unless it already starts with '['.
        val originHost = if (z9.i_2.t0(host, ':') && !host.startsWith("[")) "[" + baseUri.host + "]" else baseUri.host
        builder.A("Origin", baseUri.scheme + "://" + originHost + (if (defaultPort) "" else ":" + baseUri.port))
        builder.A("Sec-WebSocket-Protocol", "sim-forwarder.app-events.v1")
        val socket: g_2 = (secondary as t_2).b(x0_2(builder), h2_2(channel, 1))
        try {
            // ca.b0_2.J receives 10000L and an o2_2 over the channel, and the value it returns is
            // treated as the first signal.
            val opened = ca.b0_2.J(10000L, o2_2(channel, null, 1)) as SocketSignal
            if (!(opened is SocketOpened && opened.protocol == "sim-forwarder.app-events.v1")) {
                val failure = failureOf(opened)
                socket.a()
                return failure
            }
            var lastSequence = afterSequence
            while (true) {
                val signal = channel.l() as SocketSignal
                if (signal is SocketMessage) {
                    val frame = EventStreamParser.parseFrame(signal.value)
                    if (frame is EventBatch) {
                        // A batch that is not consistent with the last accepted cursor ends the
                        // stream as Protocol before onEvent sees it.
                        if (!frame.isConsistentWith(lastSequence)) {
                            socket.a()
                            return StreamEndReason.Protocol
                        }
                        val accepted = onEvent(frame.nextCursor) as Boolean
                        // A false from onEvent ends the stream as Reconciliation, and the cursor
                        // is not advanced.
                        if (!accepted) {
                            socket.a()
                            return StreamEndReason.Reconciliation
                        }
                        lastSequence = frame.nextCursor
                    } else {
                        if (frame !is Heartbeat) {
                            throw c9.e_2(0)
                        }
                        // A heartbeat must repeat the last accepted cursor exactly; any other
                        // value is treated as a protocol break.
                        if (frame.cursor != lastSequence) {
                            socket.a()
                            return StreamEndReason.Protocol
                        }
                    }
                } else if (signal is SocketFailed) {
                    val failure = signal.reason
                    socket.a()
                    return failure
                } else if (signal == SocketClosed) {
                    return StreamEndReason.Disconnected
                } else if (signal is SocketOpened) {
                    socket.a()
                    return StreamEndReason.Protocol
                } else {
                    throw c9.e_2(0)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: SSLException) {
            return StreamEndReason.SecureConnection
        } catch (e: IOException) {
            return StreamEndReason.Disconnected
        } catch (e: Exception) {
            return StreamEndReason.Protocol
        } finally {
            // Runs on every exit: the channel gets c(null) and the socket a(), including after a
            // return that already called a().
            channel.c(null)
            socket.a()
        }
    }

    override fun toString(): String {
        return when (kind) {
            18 -> "Bounds{lower=" + (primary as n3.b_2) + " upper=" + (secondary as n3.b_2) + "}"
            else -> super.toString()
        }
    }

    /**
     * Kind 19: builds the backend map once and caches it in secondary, then creates the factory
     * named for the backend by reflection. An unknown name returns null, and class or constructor
     * failures are logged and also return null.
     */
    fun loadBackendFactory(name: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            val metadata: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, so the returned service info
                    // carries its meta-data bundle.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val backends: Map<*, *>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                // The empty map is cached too, so missing metadata is not looked up again on later
                // calls.
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // A key "backend:x" with value "a, b" maps both a and b to x; substring(8)
                    // strips the eight-character "backend:" prefix, and blank parts are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Resolves the file once per instance as PersistedInstallation.<d() of the app>.json in the
     * app's files directory. The second null check under the monitor keeps two threads from both
     * building it.
     */
    fun getPersistedFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as e7.g_2
                    app.a()
                    val filesDir = app.a_3.filesDir
                    val fileName = "PersistedInstallation." + (secondary as e7.g_2).d() + ".json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        return primary as File
    }

    /**
     * Linear scan under registry.c; returns the first provider whose key equals the one asked for,
     * or null.
     */
    fun findSavedStateProvider(key: String): s4.d_2? {
        val registry = primary as u4.a_2
        synchronized(registry.c) {
            val entries = registry.d.entries.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()
                val provider = if (entry.key as String == key) entry.value as s4.d_2? else null
                if (provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    /**
     * Writes the record to a temp file in the same directory and renames it over the persisted
     * file, so the file is replaced in one step instead of being written in place. A write failure
     * deletes the temp file, and JSON or I/O failures, including a failed rename, end the call
     * without reporting.
     */
    fun writePersistedInstallation(installation: t7.b_2) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", installation.a)
            jsonObject.put("Status", k4.c_2.b(installation.b))
            jsonObject.put("AuthToken", installation.c)
            jsonObject.put("RefreshToken", installation.d)
            jsonObject.put("TokenCreationEpochInSecs", installation.f)
            jsonObject.put("ExpiresInSecs", installation.e)
            jsonObject.put("FisError", installation.g)
            val app = secondary as e7.g_2
            app.a()
            val tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.a_3.filesDir)
            val stream = FileOutputStream(tmpFile)
            try {
                stream.use { it.write(jsonObject.toString().toByteArray(Charsets.UTF_8)) }
            } catch (e: IOException) {
                tmpFile.delete()
                throw e
            }
            if (!tmpFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Kind 3: opens and locks the .lck file once, creating parent directories first. lock() blocks
     * until no other process holds it. Any failure closes the partial channel, resets secondary so
     * a later call can retry, and throws IllegalStateException naming the path.
     */
    @Throws(IOException::class)
    fun openLockChannel() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parent = file.parentFile
                parent?.mkdirs()
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                val channel = secondary as FileChannel?
                channel?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }
}
