package r0;

/** Stand-in for Compose's DisposableEffectResult under its obfuscated name r0.x_2. */
public interface x_2 {
    void dispose();
}
