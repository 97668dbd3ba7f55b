// Stand-in for an OkHttp IDN-table lambda object under the renamed name support.IndexedProvider;
// codec.CharCodes only creates it (case 4), nothing reads it.
package support;

public class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
