package r0;

/** Stand-in for Compose's Composition (ControlledComposition) under its obfuscated name r0.l_2. */
public interface l_2 {
}
