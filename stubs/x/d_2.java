// Stand-in for a Compose foundation node holding a handle under its obfuscated name x.d_2.
package x;

/** Stand-in for a Compose foundation node that holds a handle (r) until an event releases it, under its obfuscated name x.d_2. */
public class d_2 {
    public p2.d_2 r;
}
