// Stand-in for Compose's AndroidParagraphIntrinsics' font resolution holder under the renamed name
// app.textselection.ValueFactory: state is its typeface.PasswordState (resolver and cache).
package app.textselection;

public class ValueFactory {
    public Object state;

    public ValueFactory(Object state) {
        this.state = state;
    }
}
