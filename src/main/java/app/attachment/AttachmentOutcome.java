package app.attachment;

import java.util.Collections;
import java.util.List;

/**
 * What AttachmentLoader returns: either the parts to add (MmsPartData) or the error, never both.
 */
public final class AttachmentOutcome {
    public final List<app.calling.MmsPartData> items;
    public final AttachmentError error;

    // Bit 1 of defaults gives no items, bit 2 no error (the Kotlin default arguments).
    public AttachmentOutcome(List items, AttachmentError error, int defaults) {
        this.items = (defaults & 1) != 0 ? Collections.emptyList() : items;
        this.error = (defaults & 2) != 0 ? null : error;
    }

    @Override
    public final String toString() {
        return "AttachmentOutcome(items=" + this.items + ", error=" + this.error + ")";
    }
}
