package g2;

/** Stand-in for a Compose UI node-holder base (an open class) under the obfuscated name g2.j_2. */
public class j_2 {
}
