package app.call

import kotlinx.coroutines.CoroutineScope

class FetchResultCoroutine(
  private val source: WebRtcSession,
  private val variant: Int,
) {
  suspend operator fun invoke(scope: CoroutineScope): Any? =
    when (variant) {
      // Variant 0 returns the raw ChannelResult, leaving closed and failed cases to the caller.
      0 -> (source.connection as ChannelConnection).events.receiveCatching()
      // A closed or failed channel yields NoEvent instead of null.
      else -> (source.connection as ChannelConnection).events.receiveCatching().getOrNull() ?: NoEvent
    }
}
