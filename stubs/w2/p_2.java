// Stand-in for Compose's OffsetMapping under its obfuscated name w2.p_2.
package w2;

/** Stand-in for Compose's OffsetMapping under its obfuscated name w2.p_2. */
public interface p_2 {
    /** The identity mapping. */
    p_2 IDENTITY = new p_2() {
    };

    /** originalToTransformed. */
    default int a(int offset) {
        return offset;
    }

    /** transformedToOriginal. */
    default int b(int offset) {
        return offset;
    }
}
