// Stand-in for the reporting helpers (log through android.util.Log) under the renamed name
// app.support.Logger2: the statics come from app.logging.Logger2. `new Logger2(n)` is the app's
// connection factory (app.components.ComponentKey) that the HTTP clients take.
package app.support;

public class Logger2 extends app.logging.Logger2 {
    public Logger2(int kind) {
        super(kind);
    }

    protected Logger2() {
    }
}
