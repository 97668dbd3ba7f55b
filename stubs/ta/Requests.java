// Part of the OkHttp stand-in (package ta = okhttp3): how ta.t_2 gets the real okhttp3.Request out
// of the app's Request object. The app builds requests as y7.q_2 (Request.Builder: L(url),
// A(name, value)) and androidx.lifecycle.x0_2(builder) (Request); that Request stand-in
// implements Requests.Source and hands over the real request it built.
package ta;

public final class Requests {
    private Requests() {
    }

    /** Implemented by the Request stand-in (androidx.lifecycle.x0_2) of the decompiled code. */
    public interface Source {
        okhttp3.Request okHttpRequest();
    }

    public static okhttp3.Request toReal(Object request) {
        if (request instanceof okhttp3.Request) {
            return (okhttp3.Request) request;
        }
        if (request instanceof Source) {
            return ((Source) request).okHttpRequest();
        }
        throw new IllegalArgumentException("not an OkHttp request: " + request);
    }
}
