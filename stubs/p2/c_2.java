// Stand-in for a Compose UI event under its obfuscated name p2.c_2.
package p2;

/** Stand-in for a Compose UI event (its handle is released when it comes) under its obfuscated name p2.c_2. */
public class c_2 {
}
