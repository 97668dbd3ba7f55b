// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name app.session.SourceFlow.
package app.session

interface SourceFlow : kotlinx.coroutines.flow.Flow<Any?>
