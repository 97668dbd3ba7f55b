// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under the renamed name app.session.ReadOnlyStateView
// (see flows.ReadonlyState).
package app.session

import kotlinx.coroutines.flow.StateFlow

open class ReadOnlyStateView(source: StateFlow<Any?>) : z_2(source)
