/*
 * Per-session bookkeeping: projection, job, ending, requestedRoute and routeRequestRevision are
 * mutable, while commands and token are fixed at construction. equals and hashCode read every
 * field, mutable ones included, so a record's hash changes when it is updated. Do not use it as a
 * key in a hash-based set or map while it can still change.
 */
package app.call;

public final class SessionRecord {
    public CallProjection projection;
    public final ea.h_2 commands;
    public final Object token;
    public ca.v1_2 job;
    public boolean ending;
    public AudioDevice requestedRoute;
    public long routeRequestRevision;

    /**
     * A new record has no job, is not ending, has no requested route and starts at revision 0;
     * none of the arguments is null-checked.
     */
    public SessionRecord(CallProjection projection, ea.h_2 commands, Object token) {
        this.projection = projection;
        this.commands = commands;
        this.token = token;
        this.job = null;
        this.ending = false;
        this.requestedRoute = null;
        this.routeRequestRevision = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRecord)) {
            return false;
        }
        SessionRecord sessionRecord = (SessionRecord) obj;
        // projection, commands and token are dereferenced, so equals throws NullPointerException
        // if this record holds null in any of them.
        return this.projection.equals(sessionRecord.projection) && this.commands.equals(sessionRecord.commands) && this.token.equals(sessionRecord.token) && r9.j_2.a(this.job, sessionRecord.job) && this.ending == sessionRecord.ending && this.requestedRoute == sessionRecord.requestedRoute && this.routeRequestRevision == sessionRecord.routeRequestRevision;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.token.hashCode() + ((this.commands.hashCode() + (this.projection.hashCode() * 31)) * 31)) * 31;
        ca.v1_2 currentJob = this.job;
        int combined = f5.a0_2.b((hashCode + (currentJob == null ? 0 : currentJob.hashCode())) * 31, 31, this.ending);
        AudioDevice route = this.requestedRoute;
        return Long.hashCode(this.routeRequestRevision) + (combined + (route != null ? route.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "SessionRecord(projection=" + this.projection + ", commands=" + this.commands + ", token=" + this.token + ", job=" + this.job + ", ending=" + this.ending + ", requestedRoute=" + this.requestedRoute + ", routeRequestRevision=" + this.routeRequestRevision + ")";
    }
}
