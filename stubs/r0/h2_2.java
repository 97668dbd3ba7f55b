package r0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal under its obfuscated name r0.h2_2. Its value is
 * what a provider gives (Composer.startProviders) or else its default, made once by the factory
 * (through app.ui.LazyValueHolder, as Compose's CompositionLocal keeps it).
 */
public class h2_2 {
    /** The default's holder: the first commit's LazyValueHolder, which makes it on the first read. */
    private app.ui.ValueReader defaultHolder;

    /** The factory is any function object of no arguments (Kotlin's Function0, q9.a_2, ...). */
    public h2_2(Object defaultFactory) {
        this.defaultHolder = new app.ui.LazyValueHolder(() -> runtime.Lambdas.call(defaultFactory));
    }

    /** Gives the local a fixed default value (for locals made without a factory). */
    public h2_2 withDefault(Object value) {
        synchronized (this) {
            defaultHolder = scope -> value;
        }
        return this;
    }

    public synchronized Object defaultValue() {
        return defaultHolder.read(null);
    }
}
