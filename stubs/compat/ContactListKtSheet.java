// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the renamed name
// compat.ContactListKtSheet (MainActivity checks the dynamic-receiver permission with it).
package compat;

import android.content.Context;
import android.os.Process;

public final class ContactListKtSheet {
    private ContactListKtSheet() {
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
