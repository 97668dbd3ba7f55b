package g2;

/** Stand-in for a Modifier.Node capability interface (draw, layout or observer node) under the obfuscated name g2.h_2. */
public interface h_2 {
}
