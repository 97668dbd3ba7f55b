// Stand-in for Compose foundation's pending-scroll state under its obfuscated name q.q3_2.
package q;

/** Stand-in for a Compose foundation state that keeps a pending scroll amount (e) under its obfuscated name q.q3_2. */
public class q3_2 {
    public float e;
}
