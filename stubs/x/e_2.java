// Stand-in for a Compose foundation holder of a waiting job under its obfuscated name x.e_2.
package x;

/** Stand-in for a Compose foundation holder of a waiting job (b, completed when released) under its obfuscated name x.e_2. */
public class e_2 {
    public ca.o1_2 b;
}
