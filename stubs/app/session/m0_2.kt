// Stand-in for kotlinx.coroutines.flow.StateFlow under the obfuscated name app.session.m0_2 (value).
// app.session.MutableStateFlow extends it, so app.session.StateFlowImpl and the read-only views are one.
package app.session

import kotlinx.coroutines.flow.StateFlow

interface m0_2 : StateFlow<Any?>
