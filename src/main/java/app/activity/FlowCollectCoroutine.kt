/*
 * Collects a set of app state flows for the given service, with the set picked by variant. combine
 * emits a new value each time any source emits, once every source has emitted at least once.
 */
package app.activity

import app.collector.ActivityCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class FlowCollectCoroutine(
  private val service: TabInfo,
  private val variant: Int,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Any variant other than 0 takes the else branch.
    when (variant) {
      0 -> {
        val sessionManager = service.sessionManager
        combine(
          sessionManager.session,
          sessionManager.mode,
          service.appComponent.repositories,
          SessionStateCombiner(4, null),
        ).collect(ActivityCollector(2, service))
      }
      else -> {
        val counter = r9.u_2(0)
        val session = service.sessionManager.session
        val appComponent = service.appComponent
        combine(
          session,
          appComponent.dataStore,
          appComponent.config,
          service.settings.state,
          SettingsStateCombiner(5, null),
        ).collect(fa.t_2(counter, service))
      }
    }
  }
}
