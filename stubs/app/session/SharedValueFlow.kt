// Stand-in for kotlinx.coroutines.flow.Flow (the upstream and target of stateIn) under the renamed name
// app.session.SharedValueFlow; app.session.Flows.collect collects it.
package app.session

interface SharedValueFlow : kotlinx.coroutines.flow.Flow<Any?>
