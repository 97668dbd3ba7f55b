// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the renamed name app.session.StateFlowImpl:
// the one MutableStateFlow object of the first commit (fa.o0_2, app.session.o0_2,
// app.session.MutableStateFlow); every member hands on to a real MutableStateFlow(initial).
package app.session

class StateFlowImpl(
    @JvmField val delegate: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
) : o0_2, MutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow<Any?> by delegate {
    constructor(initial: Any?) : this(kotlinx.coroutines.flow.MutableStateFlow(initial))

    override fun toString(): String = "StateFlow($value)"
}
