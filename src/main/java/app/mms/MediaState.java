/*
 * Immutable snapshot of one media part's load: its key, media type, size and LoadState phase, plus
 * an optional downloaded file or failure reason. The constructor takes a bit mask that can force
 * the file and reason to null. Equality and hashing cover all six fields and accept a null file or
 * failure.
 */
package app.mms;

import core.CachedContact;

import java.io.File;

import util.JsonBuilder;

public final class MediaState
{
    public final MediaKey key;
    public final String mediaType;
    public final long sizeBytes;
    public final LoadState phase;
    public final File file;
    public final CachedContact failure;

    /**
     * defaults is a bit mask in which bit 16 drops outputFile and bit 32 drops reason, whatever
     * was passed: 48 gives a state with both null, and 0 keeps both. Only key is null-checked.
     */
    public MediaState(MediaKey key, String mimeType, long count, LoadState status, File outputFile, CachedContact reason, int defaults)
    {
        outputFile = (defaults & 16) != 0 ? null : outputFile;
        reason = (defaults & 32) != 0 ? null : reason;
        if (key == null) throw new NullPointerException();

        this.key = key;
        this.mediaType = mimeType;
        this.sizeBytes = count;
        this.phase = status;
        this.file = outputFile;
        this.failure = reason;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (other instanceof MediaState)
        {
            MediaState state = (MediaState) other;
            // Every field takes part; key, file and failure are compared through r9.j_2.a, while
            // mediaType uses its own equals.
            if (!r9.j_2.a(this.key, state.key) || !this.mediaType.equals(state.mediaType) || this.sizeBytes != state.sizeBytes || this.phase != state.phase || !r9.j_2.a(this.file, state.file) || !r9.j_2.a(this.failure, state.failure))
            {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode()
    {
        // Chains the six fields in declaration order with a factor of 31; a null file or failure
        // contributes 0.
        int keyHash = this.key.hashCode() * 31;
        int withType = JsonBuilder.hashString(this.mediaType, keyHash, 31);
        int withSize = JsonBuilder.hashLong(this.sizeBytes, withType, 31);
        int withPhase = (this.phase.hashCode() + withSize) * 31;
        File file = this.file;
        int fileHash = 0;
        if (file != null)
        {
            fileHash = file.hashCode();
        }
        int withFile = (withPhase + fileHash) * 31;
        CachedContact failure = this.failure;
        int failureHash = 0;
        if (failure != null)
        {
            failureHash = failure.hashCode();
        }
        return withFile + failureHash;
    }

    public final String toString()
    {
        // Prints as MMSMediaState with all six fields, a null file or failure showing as null.
        return "MMSMediaState(key=" + this.key + ", mediaType=" + this.mediaType + ", sizeBytes=" + this.sizeBytes + ", phase=" + this.phase + ", file=" + this.file + ", failure=" + this.failure + ')';
    }
}
