// Stand-in for androidx.work.Configuration under its obfuscated name f5.b_2 (the most derived name):
// the WorkManager's settings (here the minimum log level).
package f5;

public class b_2 extends androidx.work.Configuration {

    public b_2(int minimumLoggingLevel) {
        super(minimumLoggingLevel);
    }
}
