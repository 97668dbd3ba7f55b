// Stand-in for a Compose UI handle that is released when done under its obfuscated name p2.d_2.
package p2;

/** Stand-in for a Compose UI handle (released with b) under its obfuscated name p2.d_2. */
public interface d_2 {
    /** release(). */
    void b();
}
