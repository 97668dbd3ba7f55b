// Stand-in for Compose foundation's draggable defaults under its obfuscated name q.d1_2.
package q;

/** Stand-in for Compose foundation's draggable defaults under its obfuscated name q.d1_2 (q.e1_2.a is the one instance). */
public final class d1_2 {
}
