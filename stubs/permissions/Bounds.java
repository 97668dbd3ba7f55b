// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the renamed name
// permissions.Bounds: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process.
package permissions;

import android.content.Context;
import android.os.Process;

public class Bounds {
    protected Bounds() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
