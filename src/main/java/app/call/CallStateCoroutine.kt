/*
 * Holds three coroutine bodies, chosen by which constructor built the instance. Each constructor
 * stores its arguments in shared untyped fields, and invoke casts them back. Variant 0 waits two
 * seconds, then clears a pending route request under the registry lock if nothing changed
 * meanwhile. Variant 1 turns a connectivity pair into a status update and starts call monitoring
 * on connect. Variant 2 wraps work on a node in try/finally so its cleanup runs even on
 * cancellation.
 */
package app.call

import app.calling.CallEntry
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

class CallStateCoroutine : suspend (Any?) -> Unit {
  private val variant: Int
  private val receiver: Any?
  private val subject: Any?
  private val detail: Any?
  private val marker: Any?
  private val timestamp: Long

  constructor(registry: CallRegistry, key: String, expected: SessionRecord, revision: Long, device: AudioDevice) {
    variant = 0
    receiver = registry
    subject = key
    detail = expected
    timestamp = revision
    marker = device
  }

  constructor(controller: CallController, generation: Long, target: CallMediaTarget, recovering: Ref.BooleanRef) {
    variant = 1
    receiver = null
    subject = controller
    timestamp = generation
    detail = target
    marker = recovering
  }

  constructor(node: q.w_2, spec: q.q3_2, state: q.s_2, timestamp: Long) {
    variant = 2
    receiver = null
    subject = node
    detail = spec
    marker = state
    this.timestamp = timestamp
  }

  override suspend operator fun invoke(arg: Any?) {
    when (variant) {
      0 -> {
        // After this 2000 ms delay, the checks below decide whether the request made at revision
        // timestamp is still the current one.
        delay(2000L)
        val registry = receiver as CallRegistry
        val key = subject as String
        val expected = detail as SessionRecord
        val device = marker as AudioDevice
        synchronized(registry.lock) {
          val entry = registry.entries[key]
          // Only clear the route request if the entry was not replaced and no newer request was
          // sent during the delay.
          if (entry === expected && entry.routeRequestRevision == timestamp && entry.requestedRoute === device) {
            entry.requestedRoute = null
            @Suppress("UNCHECKED_CAST")
            val states = registry.stateFlow.value as Map<String, SystemCallState>
            val state = states[key]
            if (state != null) {
              // Building a new map with states + gives the StateFlow a changed value. If the key
              // has no state, the flow is left untouched.
              registry.stateFlow.value = states + (key to SystemCallState.copy(state, false, false, null, null, false, null, 63))
            }
          }
        }
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val (connected, networkEpoch) = arg as Pair<Boolean, Long>
        val controller = subject as CallController
        val target = detail as CallMediaTarget
        val recovering = marker as Ref.BooleanRef
        // A disconnected report only sets WaitingForNetwork, and monitoring starts only when
        // connected.
        if (!connected) {
          controller.updateStatus(timestamp, CallStatus(CallPhase.WaitingForNetwork, target, networkEpoch))
        } else {
          controller.updateStatus(
            timestamp,
            CallStatus(if (recovering.element) CallPhase.Recovering else CallPhase.CheckingCall, target, networkEpoch),
          )
          // The first connect reports CheckingCall. The flag is shared through the BooleanRef, so
          // every later connect reported to this instance shows Recovering.
          recovering.element = true
          controller.monitorCall(timestamp, target, networkEpoch)
        }
      }
      else -> {
        val node = subject as q.w_2
        val requests = node.v
        var cancellation: CancellationException? = null
        val job = (arg as CoroutineScope).coroutineContext.job
        try {
          node.y = true
          node.s.f(o.y0_2.Default, m0.t1_2(detail as q.q3_2, node, marker as q.s_2, timestamp, job, null))
          requests.b()
        } catch (e: CancellationException) {
          cancellation = e
          throw e
        } finally {
          node.y = false
          requests.a(cancellation)
          node.w = false
        }
      }
    }
  }
}
