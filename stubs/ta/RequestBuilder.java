// Part of the OkHttp stand-in (package ta = okhttp3): okhttp3.Request.Builder as the decompiled
// code calls it, L(url) and A(name, value) (addHeader), backed by the real builder. The obfuscated
// name the code builds requests with (y7.q_2, kind 18) is a merged class of another package; it
// can extend this. androidx.lifecycle.x0_2(builder) reads the request through Requests.Source.
package ta;

public class RequestBuilder implements Requests.Source {
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    /** url(url); ws: and wss: URLs are taken as OkHttp takes them (as http: and https:). */
    public void L(String url) {
        real.url(url);
    }

    /** addHeader(name, value) */
    public void A(String name, String value) {
        real.addHeader(name, value);
    }

    @Override
    public okhttp3.Request okHttpRequest() {
        return real.build();
    }
}
