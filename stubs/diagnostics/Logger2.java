// Stand-in for the reporting helpers (log through android.util.Log) under the renamed name
// diagnostics.Logger2: the statics come from app.logging.Logger2, so every name of it is the same helper.
package diagnostics;

public class Logger2 extends app.logging.Logger2 {
    protected Logger2() {
    }
}
