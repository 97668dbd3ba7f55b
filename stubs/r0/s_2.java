package r0;

/** Stand-in for Compose's StaticProvidableCompositionLocal under its obfuscated name r0.s_2. */
public class s_2 extends h2_2 {
    public s_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
