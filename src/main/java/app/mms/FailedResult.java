/*
 * A download outcome that carries a CachedContact reason, with equality and hashing based only on
 * that reason.
 */
package app.mms;

import core.CachedContact;

public final class FailedResult implements DownloadResult
{
    public final CachedContact reason;

    public FailedResult(CachedContact keyId)
    {
        this.reason = keyId;
    }

    /**
     * Two failures are equal when their reasons are equal; hashCode uses the reason alone to
     * match.
     */
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (other instanceof FailedResult)
        {
            FailedResult reason = (FailedResult) other;
            if (this.reason.equals(reason.reason)) return true;
        }
        return false;
    }

    public final int hashCode()
    {
        return this.reason.hashCode();
    }

    public final String toString()
    {
        return "Failed(reason=" + this.reason + ')';
    }
}
