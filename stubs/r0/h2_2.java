package r0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal under its obfuscated name r0.h2_2. Its value is
 * what a provider gives (Composer.startProviders) or else its default, made once by the factory.
 */
public class h2_2 {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean made;

    /** The factory is any function object of no arguments (Kotlin's Function0, q9.a_2, ...). */
    public h2_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** Gives the local a fixed default value (for locals made without a factory). */
    public h2_2 withDefault(Object value) {
        synchronized (this) {
            defaultValue = value;
            made = true;
        }
        return this;
    }

    public synchronized Object defaultValue() {
        if (!made) {
            made = true;
            defaultValue = defaultFactory == null ? null : runtime.Lambdas.call(defaultFactory);
        }
        return defaultValue;
    }
}
