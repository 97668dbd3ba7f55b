// Stand-in for Compose's legacy text input request adapter under the renamed name k0.RequestAdapter.
package k0;

public class RequestAdapter {
    public final InputRequestSource source;

    public RequestAdapter(InputRequestSource source) {
        this.source = source;
    }
}
