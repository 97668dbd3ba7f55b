// Stand-in for the renamed v4.SupportDatabaseSink: a source of SupportDatabase sessions for a package.
package v4;

public interface SupportDatabaseSink {
    SupportDatabase createSession(String appPackage);
}
