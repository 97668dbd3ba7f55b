// Stand-in for androidx.core.telecom.CallsManager (androidx.core:core-telecom, an AAR that Maven
// Central does not serve): the system's call service that a calling app registers each call
// with. It keeps each registered call's callbacks (answer, disconnect, set active: suspend, each
// answering whether the app could) and lets the start fire them, as the system does when a
// headset button, a car or a watch asks; its mute (CallControlScope.isMuted) is the system's
// microphone mute. Nothing else of the service.
package androidx.core.telecom

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.runBlocking

class CallsManager(context: Context) {
    private val audio: AudioManager? = context.getSystemService(AudioManager::class.java)
    /** The app whose calls these are: the system asks each app about its own calls only. */
    private val app: Context = context.applicationContext

    /** Whether the system has the call's microphone muted. */
    val isMuted: Boolean
        get() = audio?.isMicrophoneMute == true

    /** Registers the call: the system may now answer, end or activate it through the callbacks. */
    fun addCall(
        callId: String,
        address: String,
        onAnswer: suspend () -> Boolean,
        onDisconnect: suspend () -> Boolean,
        onSetActive: suspend () -> Boolean,
    ) {
        synchronized(calls) { calls[callId] = Registered(app, address, onAnswer, onDisconnect, onSetActive) }
    }

    /** The app has let the call go: the system forgets it. */
    fun removeCall(callId: String) {
        synchronized(calls) { calls.remove(callId) }
    }

    /**
     * The system asks the app to answer, end or activate its call last registered with this
     * address: what the app answered, or null while no such call is registered.
     */
    fun answer(address: String): Boolean? = fire(address) { it.onAnswer }

    fun disconnect(address: String): Boolean? = fire(address) { it.onDisconnect }

    fun activate(address: String): Boolean? = fire(address) { it.onSetActive }

    private fun fire(address: String, callback: (Registered) -> suspend () -> Boolean): Boolean? {
        val call = synchronized(calls) { calls.values.lastOrNull { it.app == app && it.address == address } } ?: return null
        return runBlocking { callback(call)() }
    }

    private class Registered(
        val app: Context,
        val address: String,
        val onAnswer: suspend () -> Boolean,
        val onDisconnect: suspend () -> Boolean,
        val onSetActive: suspend () -> Boolean,
    )

    companion object {
        /** The registered calls of the device, by call id (one system service for every app). */
        private val calls = LinkedHashMap<String, Registered>()
    }
}
