/*
 * Replays one ChatComposables.AvatarImage call with the captured content type, bytes and fallback
 * value, using the composer passed to f.
 */
package app.call2;

public final class AttachmentPreview implements q9.p_2 {
    public final String $contentType;
    public final byte[] $bytes;
    public final int $errorFallback;
    public final int $progress;

    public AttachmentPreview(String contentType, byte[] bytes, int errorFallback, int progress) {
        this.$contentType = contentType;
        this.$bytes = bytes;
        this.$errorFallback = errorFallback;
        this.$progress = progress;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        // Bit 1 is forced on before B derives the flags, so a stored value of 0 becomes 1 and 6
        // becomes 7.
        int changedFlags = r0.p_2.B(this.$progress | 1);
        ChatComposables.AvatarImage(this.$contentType, this.$bytes, this.$errorFallback, composer, changedFlags);
        return c9.a0_2.a;
    }
}
