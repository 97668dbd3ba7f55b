// Stand-in for Firebase data-transport's CreationContext under the obfuscated name v5.d_2 (context, clock).
package v5;

import android.content.Context;

/** Stand-in for Firebase data-transport's CreationContext under the obfuscated name v5.d_2: it keeps the context and clock. */
public class d_2 {
    public final Context context;
    public final a6.d_2 clock;

    public d_2(Context context, a6.d_2 clock) {
        this.context = context;
        this.clock = clock;
    }
}
