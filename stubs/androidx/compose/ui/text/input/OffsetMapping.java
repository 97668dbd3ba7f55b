// Stand-in for Compose's androidx.compose.ui.text.input.OffsetMapping under its real name; it is
// w2.p_2 (the obfuscated name), whose a/b are originalToTransformed/transformedToOriginal.
package androidx.compose.ui.text.input;

public interface OffsetMapping extends w2.p_2 {
    /** OffsetMapping.Identity. */
    OffsetMapping Identity = new OffsetMapping() {
    };

    default int originalToTransformed(int offset) {
        return a(offset);
    }

    default int transformedToOriginal(int offset) {
        return b(offset);
    }
}
