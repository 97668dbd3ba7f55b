// Stand-in for a Compose foundation request subscriber under its obfuscated name q.v_2.
package q;

/** Stand-in for a Compose foundation request (one waiting caller) under its obfuscated name q.v_2. */
public class v_2 {
}
