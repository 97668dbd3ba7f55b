// Stand-in for a holder of the application Context under the renamed name
// accessibility.ContextHolder, as app.core.TypedHolder's provider get() reads its context.
package accessibility;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
