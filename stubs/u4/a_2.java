// Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl's state under its obfuscated name
// u4.a_2 (the registry logic itself is first-commit code): a owner, c lock, d providers by key,
// e attached, f restored bundle, g restored, h allowing saving state. a() is performAttach.
package u4;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {

    public final androidx.lifecycle.v_2 a;
    public final Runnable b;
    public final Object c = new Object();
    public final Map<String, s4.d_2> d = new LinkedHashMap<>();
    public boolean e;
    public Bundle f;
    public boolean g;
    public boolean h = true;

    public a_2(androidx.lifecycle.v_2 owner, Runnable onAttach) {
        this.a = owner;
        this.b = onAttach;
    }

    public a_2(androidx.lifecycle.v_2 owner) {
        this(owner, null);
    }

    /** performAttach: once, while the owner is INITIALIZED; saving is allowed between start and stop. */
    public void a() {
        if (a.g().d != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (e) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        if (b != null) {
            b.run();
        }
        a.g().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                h = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                h = false;
            }
        });
        e = true;
    }
}
