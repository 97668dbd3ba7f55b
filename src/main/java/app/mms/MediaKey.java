/*
 * Identifies one part of one MMS on one device at a given revision, and serves as a lookup key
 * through value equality over all four fields.
 */
package app.mms;

import app.calling.Utils;

import util.JsonBuilder;

public final class MediaKey
{
    public final String deviceId;
    public final String mmsId;
    public final int partIndex;
    public final long revision;
    
    public MediaKey(final String deviceId, final String mmsId, final int partIndex, final long revision) {
        super();
        this.deviceId = deviceId;
        this.mmsId = mmsId;
        this.partIndex = partIndex;
        this.revision = revision;
    }
    
    /**
     * Keys are equal only when device, MMS id, part index and revision all match, so a new
     * revision of the same part is a different key.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MediaKey) {
                final MediaKey mediaKey = (MediaKey)o;
                if (this.deviceId.equals(mediaKey.deviceId) && this.mmsId.equals(mediaKey.mmsId) && this.partIndex == mediaKey.partIndex && this.revision == mediaKey.revision) {
                    return true;
                }
                return false;
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Folds deviceId, mmsId and partIndex through the 31-multiplier helpers, then adds the
        // revision's Long.hashCode, so equal keys hash equally.
        return Utils.hashCombine(this.partIndex, JsonBuilder.hashString(this.mmsId, this.deviceId.hashCode() * 31, 31), 31) + Long.hashCode(this.revision);
    }
    
    @Override
    public String toString() {
        // Prints with the prefix MMSMediaKey and every field in declaration order.
        final StringBuilder sb = new StringBuilder("MMSMediaKey(deviceId=");
        sb.append(this.deviceId);
        sb.append(", mmsId=");
        sb.append(this.mmsId);
        sb.append(", partIndex=");
        sb.append(this.partIndex);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(')');
        return sb.toString();
    }
}
