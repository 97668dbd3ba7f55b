// Stand-in for androidx.activity.ComponentActivity under its renamed package `activity`. It drives
// a real Lifecycle (x_2) from the activity's own callbacks, keeps a ViewModelStore across
// configuration changes, owns a SavedStateRegistry and hands out activity-result launchers.
// Events follow androidx: ON_CREATE/ON_START/ON_RESUME after the activity's method returns,
// ON_PAUSE/ON_STOP/ON_DESTROY before it runs (Activity's pre/post lifecycle callbacks).
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public class ComponentActivity extends Activity implements v_2, ViewModelStoreOwner, SavedStateRegistryOwner {

    /** What survives a configuration change (onRetainNonConfigurationInstance). */
    static final class NonConfigurationInstances {
        ViewModelStore viewModelStore;
    }

    private final x_2 lifecycleRegistry = new x_2(this);
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;

    private androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher;

    /**
     * androidx draws each request code at random from 0x10000 up; here codes count up and d0 keeps
     * the low 16 bits, so the first launch gets 0x10000 & 0xffff = 0, then 1, 2.
     */
    private final AtomicInteger nextRequestCode = new AtomicInteger(0x10000);
    /**
     * Unlike androidx, in-flight requests are not written to saved state, so after recreation a
     * result finds no registration and goes to Activity's own handler.
     */
    private final Map<Integer, Registration> pending = new HashMap<>();

    public ComponentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                if (!isChangingConfigurations() && viewModelStore != null) {
                    viewModelStore.clear();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // As androidx: saving state marks the lifecycle CREATED, so STARTED-bound work stops.
        if (lifecycleRegistry.d.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    public x_2 getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) {
                viewModelStore = ((NonConfigurationInstances) last).viewModelStore;
            }
            if (viewModelStore == null) {
                viewModelStore = new ViewModelStore();
            }
        }
        return viewModelStore;
    }

    /**
     * Unlike androidx, no custom non-configuration object is kept; only the ViewModelStore
     * survives, and null comes back when there is none.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        ViewModelStore store = viewModelStore;
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) {
                store = ((NonConfigurationInstances) last).viewModelStore;
            }
        }
        if (store == null) {
            return null;
        }
        NonConfigurationInstances kept = new NonConfigurationInstances();
        kept.viewModelStore = store;
        return kept;
    }

    /** The factory `by viewModels()` uses when none is given. */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // androidx builds a SavedStateViewModelFactory here with the intent's extras; this
            // stub uses DefaultFactory over the application alone.
            defaultFactory = new ViewModelProvider.DefaultFactory(getApplication());
        }
        return defaultFactory;
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        if (getApplication() != null) {
            extras.set(CreationExtras.APPLICATION_KEY, getApplication());
        }
        extras.set(CreationExtras.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(CreationExtras.VIEW_MODEL_STORE_OWNER_KEY, this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.set(CreationExtras.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    /** The dispatcher back presses go through; without an enabled callback the activity finishes. */
    public androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = new androidx.activity.OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
        }
        return onBackPressedDispatcher;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    // ---- activity results ----

    /** One registration: its contract, the callback for results and the request in flight. */
    private final class Registration extends c.j_2 {
        final g.a_2 contract;
        final Function1 callback;
        boolean registered = true;
        String[] requestedPermissions;

        Registration(g.a_2 contract, Function1 callback) {
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void d0(Object input) {
            if (!registered) {
                throw new IllegalStateException("Launcher has not been initialized or was unregistered");
            }
            Object immediate = contract.synchronousResult(ComponentActivity.this, input);
            // androidx posts a synchronous result to the main thread; here the callback runs at
            // once, inside d0.
            if (immediate != null) {
                callback.invoke(immediate);
                return;
            }
            int requestCode = nextRequestCode.getAndIncrement() & 0xffff;
            synchronized (pending) {
                pending.put(requestCode, this);
            }
            if (contract.isPermissionRequest()) {
                requestedPermissions = contract.permissions(input);
                requestPermissions(requestedPermissions, requestCode);
            } else {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        }

        @Override
        public void unregister() {
            registered = false;
        }

        @Override
        public Object getContract() {
            return contract;
        }
    }

    /** registerForActivityResult: a launcher whose results go to callback (on the main thread). */
    public c.j_2 registerForActivityResult(g.a_2 contract, Function1 callback) {
        // Unlike androidx, which throws once the lifecycle is at least STARTED, registering here
        // is allowed at any time.
        return new Registration(contract, callback);
    }

    private Registration takePending(int requestCode) {
        synchronized (pending) {
            return pending.remove(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = takePending(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (registration.registered) {
            registration.callback.invoke(registration.contract.parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registration registration = takePending(requestCode);
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (registration.registered) {
            String[] names = permissions != null && permissions.length > 0 ? permissions : registration.requestedPermissions;
            registration.callback.invoke(registration.contract.permissionResult(names, grantResults));
        }
    }
}
