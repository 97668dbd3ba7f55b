// Stand-in for androidx.lifecycle.ViewModelProvider: gets a view model from a store or creates it
// with a factory. DefaultFactory is what ComponentActivity offers: it calls the view model's
// (Application) constructor, else its no-argument one, as androidx's AndroidViewModelFactory does.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewModelProvider {

    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    /** Creates view models through their (Application) or no-argument constructor. */
    public static class DefaultFactory implements Factory {

        public final Application application;

        public DefaultFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return create(modelClass, CreationExtras.Empty);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Application app = application;
            // The view model's application is taken from the extras first and from the constructor
            // only as a fallback; androidx uses the constructor's application first.
            Object fromExtras = extras == null ? null : extras.get(CreationExtras.APPLICATION_KEY);
            if (fromExtras instanceof Application) {
                app = (Application) fromExtras;
            }
            try {
                if (app != null) {
                    for (Constructor<?> constructor : modelClass.getConstructors()) {
                        Class<?>[] types = constructor.getParameterTypes();
                        // Any one-parameter constructor that accepts app is used here, not only
                        // those of AndroidViewModel subclasses as in androidx.
                        if (types.length == 1 && types[0].isInstance(app)) {
                            return modelClass.cast(constructor.newInstance(app));
                        }
                    }
                }
                return modelClass.getConstructor().newInstance();
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras == null ? CreationExtras.Empty : extras;
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this(store, factory, CreationExtras.Empty);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        synchronized (store) {
            ViewModel existing = store.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            // The extras go to the factory as given; androidx first adds the key under
            // VIEW_MODEL_KEY.
            T created = factory.create(modelClass, extras);
            store.put(key, created);
            return created;
        }
    }
}
