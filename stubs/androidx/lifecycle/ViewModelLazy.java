// Stand-in for androidx.lifecycle.ViewModelLazy (`by viewModels()`): on first use it asks the
// producers for the store, the factory and the extras, gets or creates the view model there and
// keeps it for later calls.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Creates the view model once through a ViewModelProvider and keeps it. A null extras producer, or
 * one giving anything but CreationExtras, yields CreationExtras.Empty here, while androidx's
 * producer is typed to CreationExtras.
 */
public final class ViewModelLazy implements Lazy<ViewModel> {

    private final KClass<?> viewModelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer) {
        this(viewModelClass, storeProducer, factoryProducer, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewModel getValue() {
        ViewModel model = cached;
        if (model == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            Object extras = extrasProducer == null ? null : extrasProducer.invoke();
            Class<ViewModel> type = (Class<ViewModel>) JvmClassMappingKt.getJavaClass(viewModelClass);
            model = new ViewModelProvider(store, factory, extras instanceof CreationExtras ? (CreationExtras) extras : CreationExtras.Empty).get(type);
            cached = model;
        }
        return model;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
