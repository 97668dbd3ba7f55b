// Stand-in for androidx.lifecycle.q0_2, an R8-merged set of small activity lambdas. Kind 6 is the
// factoryProducer of `by viewModels()`: the activity's default ViewModelProvider.Factory. No other
// kind is made by the callers.
package androidx.lifecycle;

import activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class q0_2 implements Function0<Object> {

    public final ComponentActivity activity;
    public final int kind;

    public q0_2(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("q0_2 kind " + kind + " is not used by the app");
        }
    }
}
