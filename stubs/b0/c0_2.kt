// Stand-in for a Compose foundation coroutine lambda under the obfuscated name b0.c0_2, which app.core2.IoDispatcher
// kind 13 launches over a settings flow.
package b0

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in under the obfuscated name b0.c0_2 (key, state, settings, owner, completion, kind): the
 * block IoDispatcher kind 13 launches to follow its settings. The library body behind it is not
 * known from its callers; nothing follows them here.
 */
class c0_2(
    @JvmField val key: Any?,
    @JvmField val state: Any?,
    @JvmField val settings: Any?,
    @JvmField val owner: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
