package g2;

/** Stand-in for a Modifier.Node capability interface (draw, layout or observer node) under the obfuscated name g2.w_2. */
public interface w_2 {
}
