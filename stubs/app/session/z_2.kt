// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under the obfuscated name app.session.z_2 (see flows.ReadonlyState).
package app.session

import kotlinx.coroutines.flow.StateFlow

open class z_2(source: StateFlow<Any?>) : fa.z_2(source)
