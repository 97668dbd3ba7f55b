// Stand-in for a Firebase component holder under the obfuscated name w3.g_2 (d is its application context).
package w3;

/** Stand-in under the obfuscated name w3.g_2: d is the context the Firebase provider in app.core2.IoDispatcher builds with. */
public class g_2 {
    public final Object d;

    public g_2(Object context) {
        this.d = context;
    }
}
