// Stand-in for Compose's EditCommand under its obfuscated name w2.g_2.
package w2;

/** Stand-in for Compose's EditCommand under its obfuscated name w2.g_2. */
public interface g_2 {
    /** applyTo(buffer); the stand-in edit commands leave the buffer as it is unless they say otherwise. */
    default void a(h_2 buffer) {
    }
}
