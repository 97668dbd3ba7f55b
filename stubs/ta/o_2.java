// Stand-in for okhttp3.HttpUrl under its obfuscated name ta.o_2, wrapping a real okhttp3.HttpUrl
// (the Request stand-in keeps one as its url, field e). f() is redact().
package ta;

public class o_2 {
    public final okhttp3.HttpUrl real;

    public o_2(okhttp3.HttpUrl real) {
        this.real = real;
    }

    /** redact(): the URL without user info, path, query and fragment, for log and thread names. */
    public String f() {
        return real.redact();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
