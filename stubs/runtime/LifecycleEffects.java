/*
 * Runs onEvent for each matching lifecycle event while composed. A disposableEffect keyed on owner
 * and event adds, by reflection, a dynamic-proxy observer whose two-argument callback fires when
 * its second argument equals event; the observer is removed when the effect is disposed.
 */
package runtime;

import app.ui.Composer;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * LifecycleEventEffect for the plain composer: while composed, an observer on the owner's
 * lifecycle calls onEvent for each matching event. The lifecycle classes are reached by their
 * methods (getLifecycle, addObserver, removeObserver), whichever stand-in provides them.
 */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    /**
     * Unlike Compose's LifecycleEventEffect, which throws for ON_DESTROY, any event is accepted
     * here, and a null owner or a failed lookup silently registers nothing.
     */
    public static void onEvent(Object event, Object owner, Object onEvent, Composer composer) {
        Object[] keys = {owner, event};
        Effects.disposableEffect(keys, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            Object observer = register(owner, event, onEvent);
            return (r0.x_2) () -> unregister(owner, observer);
        }, composer);
    }

    private static Object register(Object owner, Object event, Object onEvent) {
        if (owner == null) {
            return null;
        }
        try {
            Object lifecycle = owner.getClass().getMethod("getLifecycle").invoke(owner);
            Method add = null;
            for (Method m : lifecycle.getClass().getMethods()) {
                if (m.getName().equals("addObserver") && m.getParameterCount() == 1) {
                    add = m;
                }
            }
            if (add == null) {
                return null;
            }
            Class<?> observerType = add.getParameterTypes()[0];
            Class<?> eventObserver;
            try {
                eventObserver = Class.forName("androidx.lifecycle.LifecycleEventObserver", true, observerType.getClassLoader());
            } catch (ClassNotFoundException e) {
                eventObserver = observerType;
            }
            if (!eventObserver.isInterface()) {
                return null;
            }
            Object observer = Proxy.newProxyInstance(eventObserver.getClassLoader(), new Class<?>[] {eventObserver},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                default:
                                    return "LifecycleEventEffect(" + event + ")";
                            }
                        }
                        if (args != null && args.length == 2 && event != null && event.equals(args[1])) {
                            Lambdas.call(onEvent);
                        }
                        return null;
                    });
            add.invoke(lifecycle, observer);
            return observer;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static void unregister(Object owner, Object observer) {
        if (owner == null || observer == null) {
            return;
        }
        try {
            Object lifecycle = owner.getClass().getMethod("getLifecycle").invoke(owner);
            for (Method m : lifecycle.getClass().getMethods()) {
                if (m.getName().equals("removeObserver") && m.getParameterCount() == 1) {
                    m.invoke(lifecycle, observer);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the lifecycle is gone
        }
    }
}
