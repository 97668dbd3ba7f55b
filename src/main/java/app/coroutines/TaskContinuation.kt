package app.coroutines

import android.os.Build
import app.call2.SignatureVerifier
import app.calling.ApiSuccess
import app.calling.Failure
import app.calling.ServerOrigin
import app.components.ComponentKey
import app.network.HandlerQueue
import app.update.AppUpdateManager
import app.update.AppUpdatePhase
import app.update.AppUpdateState
import app.update.EncodedAppUpdate
import app.update.UpdateSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * The update check that AppUpdateManager.checkForUpdate launches (only the caller that won
 * checkInProgress): GET /api/v1/app-updates/latest, the reply parsed by the bound function
 * SignatureVerifier (kind 1), then AppUpdateVerifier with its embedded key and rules. A verified
 * update is offered (Ready when its APK is already here, else Available); a reply of no update
 * offers none (Current); a failed request, a refused signature or a broken rule publishes the
 * check error over fallback, the state from before Checking.
 */
class TaskContinuation(
    @JvmField val manager: AppUpdateManager,
    @JvmField val fallback: AppUpdateState,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {

    /** launch's block: (scope, continuation) -> result or COROUTINE_SUSPENDED. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ca.b0_2.callSuspend(continuation as Continuation<*>) { run() }

    suspend fun run() {
        val manager = manager
        try {
            val source = UpdateSource()
            val parse = SignatureVerifier(1, source, UpdateSource::class.java, "parse",
                "parse([B)Lapp/update/EncodedAppUpdate;", 0, 0, 1)
            val client = HandlerQueue(ServerOrigin.uri("https://updates.example"), ComponentKey(16))
            val reply = client.request(
                method = "GET",
                path = source.path,
                expectedStatus = 200,
                decode = { bytes: ByteArray -> parse.invoke(bytes) as EncodedAppUpdate? },
            )
            when (reply) {
                is Failure -> AppUpdateManager.onCheckError(manager, reply.reason as app.network.CachedContact, fallback)
                is ApiSuccess<*> -> {
                    val encoded = reply.value as EncodedAppUpdate?
                    if (encoded == null) {
                        manager.updateSource.setAvailableUpdate(null)
                        publishIfChecking(AppUpdateState(AppUpdatePhase.Current, null, false, null, 30))
                    } else {
                        val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: "universal"
                        // The installed version code is 48 (manager.verificationDays holds it).
                        val verified = manager.client.verifyAndParse(encoded.manifest, encoded.signature,
                            manager.verificationDays, manager.appId, manager.sdkVersion, abi)
                        if (verified == null) {
                            AppUpdateManager.onCheckError(manager, app.api.ProtocolError.INSTANCE, fallback)
                        } else {
                            manager.updateSource.setAvailableUpdate(verified)
                            publishIfChecking(manager.createReadyState(verified))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A refused signature (GeneralSecurityException) or a reply that does not parse.
            AppUpdateManager.onCheckError(manager, app.api.ProtocolError.INSTANCE, fallback)
        } finally {
            manager.lastCheckTime = (manager.clock.b() as Number).toLong()
            manager.checkInProgress.set(false)
        }
    }

    /** A state that moved on from Checking meanwhile (a download, a dismissal) is kept. */
    private fun publishIfChecking(state: AppUpdateState) {
        val current = manager._stateFlow.value as AppUpdateState
        if (current.phase == AppUpdatePhase.Checking) {
            manager._stateFlow.j(null, state)
        }
    }
}
