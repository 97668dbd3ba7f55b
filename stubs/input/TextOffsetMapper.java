// Stand-in for Compose's OffsetMapping under the renamed name input.TextOffsetMapper (offsetOf maps a
// transformed-text offset back to the original text).
package input;

/** Stand-in for Compose's OffsetMapping under the renamed name input.TextOffsetMapper. */
public interface TextOffsetMapper {
    int offsetOf(int transformedOffset);

    /** OffsetMapping.Identity. */
    TextOffsetMapper IDENTITY = offset -> offset;
}
