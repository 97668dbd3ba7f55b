package g2;

/** Stand-in for ComposeUiNode.Constructor (a node factory) under its obfuscated name g2.a0_2. */
public class a0_2 {
}
