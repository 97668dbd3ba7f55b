// Stand-in for Compose's AwaitPointerEventScope under its obfuscated name b2.q0_2: d() is its
// ViewConfiguration (c() the long-press timeout), h(timeMillis, block) its withTimeout.
package b2

interface q0_2 {
    /** Compose's ViewConfiguration, as the gesture code reads it. */
    interface Config {
        /** longPressTimeoutMillis. */
        fun c(): Long = 400L
    }

    /** viewConfiguration. */
    fun d(): Config = object : Config {}

    /**
     * withTimeout(timeMillis, block): runs the block, and throws b2.p_2 when it has not ended in
     * time.
     */
    suspend fun h(timeMillis: Long, block: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (q0_2) -> Any?
        return try {
            kotlinx.coroutines.withTimeout(timeMillis) { body(this@q0_2) }
        } catch (timeout: kotlinx.coroutines.TimeoutCancellationException) {
            throw p_2(timeMillis)
        }
    }
}
