// Stand-in for a settings value holder under the obfuscated name k8.g0_2 (a is its key).
package k8;

/** Stand-in under the obfuscated name k8.g0_2: the value of a settings flow that app.core2.IoDispatcher (kind 13) reads its key a from. */
public class g0_2 {
    public final Object a;

    public g0_2(Object key) {
        this.a = key;
    }
}
