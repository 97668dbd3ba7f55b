package g2;

/** Stand-in for a Compose UI node type (a pointer-input owner) under the obfuscated name g2.j1_2. */
public interface j1_2 {
}
