// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under the renamed name
// app.work2.NetworkRequest2: the optional android.net.NetworkRequest a work's constraints ask for
// (null: only the NetworkType counts). o5.f_2 is the obfuscated name and extends this.
package app.work2;

public class NetworkRequest2 {

    /** The android.net.NetworkRequest, or null. */
    public final Object a;

    public NetworkRequest2(Object networkRequest) {
        this.a = networkRequest;
    }

    public Object getNetworkRequest() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkRequest2 && java.util.Objects.equals(a, ((NetworkRequest2) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }
}
