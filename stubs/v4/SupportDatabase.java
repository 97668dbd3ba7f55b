// Stand-in for a Room/SQLite session type under the renamed name v4.SupportDatabase: what a
// SupportDatabaseSink's createSession returns (no member is called on it by the app).
package v4;

public interface SupportDatabase {
}
