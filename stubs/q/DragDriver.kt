// Stand-in for Compose foundation's ScrollDraggableState drag loop owner (logic, the events channel, the two
// axis velocity trackers) under the renamed name q.DragDriver.
package q

open class DragDriver {
    @JvmField var logic: ScrollLogic = ScrollLogic()
    @JvmField var events: ea.UpdateChannel = p6.Channels.create(Int.MAX_VALUE, 6, null)
    @JvmField var trackers: Pair<Any?, Any?> = Pair(c2.AxisTracker(), c2.AxisTracker())

    companion object {
        /** tryReceive: the next waiting drag event, or null. */
        @JvmStatic
        fun pollNext(events: ea.UpdateChannel): DragEvent? = events.channel.tryReceive().getOrNull() as DragEvent?
    }
}
