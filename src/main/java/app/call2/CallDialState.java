package app.call2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The view model under the name the account screens hold it by (ScreenContent2 and the method
 * references it builds). CallViewModel, which MainActivity creates, extends it; the references
 * cast back to CallViewModel to run an action, so nothing is declared here.
 */
public class CallDialState extends AndroidViewModel {
    public CallDialState(Application application) {
        super(application);
    }
}
