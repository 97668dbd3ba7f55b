package app.activity;

import com.tallemex.simforwarder.MainActivity;

/**
 * The producers MainActivity gives its ViewModelLazy: kind 0 the view model store, kind 1 the
 * creation extras (which carry the Application the view model is built with).
 */
public final class StatusProviderLambda implements q9.a_2 {
    public final MainActivity activity;
    public final int kind;

    public StatusProviderLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (this.kind == 0) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
