// Stand-in for Compose foundation's DelegatableNode.bringIntoView(boundsProvider) under the name
// app.support.Identifiers.dispatchEntry. Nothing is laid out in the plain renderer, so a node has
// no scrollable parent to bring the bounds into view in: it returns at once.
package app.support

object Identifiers {
    @JvmStatic
    suspend fun dispatchEntry(node: app.dispatch.DrawHelper, boundsProvider: () -> app.geometry.RectF2?) {
    }
}
