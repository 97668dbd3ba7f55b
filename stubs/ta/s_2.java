// Stand-in for okhttp3.OkHttpClient.Builder under its obfuscated name ta.s_2. The decompiled
// callers set its fields directly; ta.t_2 turns them into a real okhttp3.OkHttpClient.
package ta;

public class s_2 {
    /** retryOnConnectionFailure. */
    public boolean f = true;
    /** followRedirects. */
    public boolean i = true;
    /** followSslRedirects. */
    public boolean j = true;
    /** connectTimeout in milliseconds (ua.f_2.b(8L, "timeout") gives 8000). */
    public int w = 10_000;
    /** pingInterval in milliseconds, 0 for none (ua.f_2.b(15L, "interval") gives 15000). */
    public int z = 0;

    /** The client this builder came from (t_2.a(), newBuilder), so the new client shares its pools. */
    public okhttp3.OkHttpClient base;

    public s_2() {
    }
}
