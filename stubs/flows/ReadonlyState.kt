// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under the renamed name
// flows.ReadonlyState (source = the wrapped flow). fa.z_2, app.session.z_2 and
// app.session.ReadOnlyStateView extend it; every member hands on to the source.
package flows

import kotlinx.coroutines.flow.StateFlow

open class ReadonlyState(@JvmField val source: StateFlow<Any?>) : app.session.MutableStateFlow, StateFlow<Any?> by source {
    override fun updateState(expect: Any?, update: Any?): Boolean =
        throw UnsupportedOperationException("read-only state flow")

    override fun toString(): String = source.toString()
}
