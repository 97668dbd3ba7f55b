// Stand-in for okhttp3.Response under its obfuscated name ta.w_2, wrapping a real
// okhttp3.Response. g is the status code, i the headers, k the upgraded socket (null here:
// the real okhttp3 WebSocket keeps its socket to itself).
package ta;

import java.io.Closeable;

public class w_2 implements Closeable {
    public final okhttp3.Response real;
    /** code */
    public final int g;
    /** headers */
    public final Headers i;
    /** socket, for an upgraded connection */
    public kb.u_2 k;

    public w_2(okhttp3.Response real) {
        this.real = real;
        this.g = real.code();
        this.i = new Headers(real.headers());
    }

    /** header(name) of the given response: the last value, or null. */
    public static String a(String name, w_2 response) {
        return response.real.header(name);
    }

    @Override
    public void close() {
        real.close();
    }
}
