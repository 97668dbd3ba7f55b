// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under its obfuscated name o5.f_2.
package o5;

public class f_2 extends app.work2.NetworkRequest2 {

    public f_2(Object networkRequest) {
        super(networkRequest);
    }
}
