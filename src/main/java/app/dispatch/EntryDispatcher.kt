package app.dispatch

import app.collection.ObjectVector
import app.geometry.RectF2
import app.support.Identifiers

class EntryDispatcher {

  val entries = ObjectVector<DrawHelper>(arrayOfNulls<DrawHelper>(16))

  suspend fun runAll(rect: RectF2) {
    // Iterates over a snapshot of the backing array and size.
    val content = entries.content
    val size = entries.size
    // The size is read once, so entries appended during dispatch are not run in this pass.
    for (index in 0..<size) {
      Identifiers.dispatchEntry(content[index] as DrawHelper) { rect }
    }
  }
}
