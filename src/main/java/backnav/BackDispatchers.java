/*
 * Pairs a NavigationEventDispatcher with an OnBackPressedDispatcher. Either one may be null, but
 * the constructor rejects the case where both are.
 */
package backnav;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;

import common.Logger2;

public final class BackDispatchers {
    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public BackDispatchers(NavigationEventDispatcher navigationDispatcher, OnBackPressedDispatcher backPressedDispatcher) {
        super();
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The ternary yields navigationDispatcher when it is set, else backPressedDispatcher, so
        // the result is null only when both are null.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            Logger2.throwError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // throwError does not return normally
            throw null;
        }
    }
}
