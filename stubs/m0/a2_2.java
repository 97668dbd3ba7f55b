// Stand-in for Compose foundation's TextPreparedSelectionState under its obfuscated name m0.a2_2.
package m0;

public final class a2_2 {
    /** cachedX: the remembered horizontal position for up/down moves. */
    public Float a;
}
