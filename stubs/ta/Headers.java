// Stand-in for okhttp3.Headers as the decompiled code reads it (Response.i): size(), b(i) the
// name and d(i) the value at an index. Its obfuscated name never appears in the code.
package ta;

public class Headers {
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public int size() {
        return real.size();
    }

    /** name(index) */
    public String b(int index) {
        return real.name(index);
    }

    /** value(index) */
    public String d(int index) {
        return real.value(index);
    }
}
