// Stand-in for kotlinx.coroutines.flow.StateFlow / MutableStateFlow under the renamed name
// app.session.MutableStateFlow: read as a StateFlow (getValue); updateState(expect, update) is
// StateFlowImpl.updateState where the flow is mutable (a null expect sets the value unconditionally,
// else compareAndSet). Both app.session.StateFlowImpl and the read-only views (flows.ReadonlyState
// and its subclasses) are one.
package app.session

import kotlinx.coroutines.flow.StateFlow

interface MutableStateFlow : m0_2, StateFlow<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun updateState(expect: Any?, update: Any?): Boolean {
        val flow = this as? kotlinx.coroutines.flow.MutableStateFlow<Any?>
            ?: throw UnsupportedOperationException("read-only state flow")
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
