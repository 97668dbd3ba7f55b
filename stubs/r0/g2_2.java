package r0;

/** Stand-in for Compose's State under its obfuscated name r0.g2_2. */
public interface g2_2 {
    Object getValue();
}
