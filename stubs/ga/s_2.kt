// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under its obfuscated name ga.s_2
// (d = the collector that drops every value, what the terminal collect() uses).
package ga

import kotlinx.coroutines.flow.FlowCollector

object s_2 {
    @JvmField
    val d: FlowCollector<Any?> = FlowCollector { }
}
