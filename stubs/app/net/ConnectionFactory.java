// Stand-in for Kotlin's require(...) failure helper under the renamed name app.net.ConnectionFactory
// (AvatarFetchCoroutine: "a failed check returns null"). Like the other renamed Logger2 names it
// reports the message and returns; fail(String) is inherited from app.logging.Logger2.
package app.net;

public class ConnectionFactory extends app.logging.Logger2 {
    public ConnectionFactory(int kind) {
        super(kind);
    }
}
