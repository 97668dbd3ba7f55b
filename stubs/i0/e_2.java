// Stand-in for a Compose foundation node under the obfuscated name i0.e_2 whose v0() a lazy reads.
package i0;

/**
 * Stand-in under the obfuscated name i0.e_2 (app.draw.DispatchTask case 13 reads v0() through a
 * lazy). Its library type is not known from its callers; v0 has nothing to give here.
 */
public class e_2 {
    public Object v0() {
        return null;
    }
}
