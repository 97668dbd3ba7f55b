/*
 * Runs one of four coroutine bodies for MainActivity, picked by variant. Variants 0 and 2 collect
 * a flow directly. Any other variant wraps the body for 0 or 2 in repeatOnLifecycle(STARTED), so
 * collection restarts on each start and is cancelled on each stop.
 */
package app.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.collector.ActivityCollector
import com.tallemex.simforwarder.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainActivityCoroutine(
  private val activity: MainActivity,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  // MainActivity launches it as a block: (activity, completion, variant).
  constructor(activity: MainActivity, completion: Any?, variant: Int) : this(activity, variant)

  override suspend operator fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> activity.viewModel().activeCallStates.collect(ActivityCollector(3, activity))
      // A fresh instance runs for each STARTED window.
      1 -> activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 0)(this) }
      2 -> activity.privacySettingsController.mainFlow.collect(PrivacySettingsCollector(activity))
      else -> activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { MainActivityCoroutine(activity, 2)(this) }
    }
  }
}
