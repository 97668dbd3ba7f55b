package g2;

/** Stand-in for a Modifier.Node capability interface (draw, layout or observer node) under the obfuscated name g2.n1_2. */
public interface n1_2 {
}
