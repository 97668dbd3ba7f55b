/*
 * Describes one outgoing MMS part by media type, file name and size in bytes, with value equality
 * and hashing over all three.
 */
package app.calling;

public final class OutgoingMmsPart {
    public final String mediaType;
    public final String name;
    public final int sizeBytes;

    /**
     * Size comes first among the arguments although it is the last field. sizeBytes takes any int,
     * including zero or negative values.
     */
    public OutgoingMmsPart(int sizeBytes, String mediaType, String name) {
        // getClass throws NullPointerException on null, so neither mediaType nor name can be null
        // once built.
        mediaType.getClass();
        name.getClass();
        this.mediaType = mediaType;
        this.name = name;
        this.sizeBytes = sizeBytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingMmsPart)) {
            return false;
        }
        OutgoingMmsPart outgoingMmsPart = (OutgoingMmsPart) obj;
        return r9.j_2.a(this.mediaType, outgoingMmsPart.mediaType) && r9.j_2.a(this.name, outgoingMmsPart.name) && this.sizeBytes == outgoingMmsPart.sizeBytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies mediaType's hash by 31, folds in name, then adds the Integer hash of
        // sizeBytes, covering the same three fields that equals reads.
        return Integer.hashCode(this.sizeBytes) + f5.a0_2.e(this.name, this.mediaType.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OutgoingMMSPart(mediaType=" + this.mediaType + ", name=" + this.name + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
