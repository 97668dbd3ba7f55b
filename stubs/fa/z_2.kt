// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its obfuscated name fa.z_2 (see flows.ReadonlyState).
package fa

import kotlinx.coroutines.flow.StateFlow

open class z_2(source: StateFlow<Any?>) : flows.ReadonlyState(source) {
    /** The wrapped flow under its obfuscated field name (the decompiled code reads d.getValue()). */
    @JvmField
    val d: StateFlow<Any?> = source
}
