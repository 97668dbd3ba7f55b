// Stand-in for g.a_2, androidx.activity.result.contract.ActivityResultContracts merged into one
// class by R8 with a kind number. Kinds (chosen here, the callers only use 2):
//   0 StartActivityForResult: input an Intent, output an Object[]{resultCode, data Intent}
//   1 RequestPermission: input a permission name, output Boolean
//   2 RequestMultiplePermissions: input String[] (or one String or a collection), output a
//     Map of permission name to Boolean
//   3 GetContent: input a MIME type (or a String[] of them), output the picked Uri or null
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {

    /** androidx's action for permission requests made through an intent. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public boolean isPermissionRequest() {
        return kind == 1 || kind == 2;
    }

    /** The permission names an input asks for (permission kinds only). */
    public String[] permissions(Object input) {
        if (input instanceof String[]) {
            return (String[]) input;
        }
        if (input instanceof String) {
            return new String[]{(String) input};
        }
        if (input instanceof Collection) {
            return ((Collection<?>) input).stream().map(String::valueOf).toArray(String[]::new);
        }
        return new String[0];
    }

    /** The intent that carries the request. */
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return (Intent) input;
            case 1:
            case 2:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions(input));
            default: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
                if (input instanceof String[]) {
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
                } else {
                    intent.setType(input == null ? "*/*" : String.valueOf(input));
                }
                return intent;
            }
        }
    }

    /**
     * The result without starting anything, when there is one: a permission request whose
     * permissions are all granted already answers at once (as androidx does). Null otherwise.
     */
    public Object synchronousResult(Context context, Object input) {
        if (!isPermissionRequest()) {
            return null;
        }
        String[] names = permissions(input);
        if (names.length == 0) {
            return kind == 1 ? null : new LinkedHashMap<String, Boolean>();
        }
        for (String name : names) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        return permissionResult(names, null);
    }

    /** Turns granted flags (null: all granted) into this kind's output. */
    public Object permissionResult(String[] names, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            boolean granted = grantResults == null || (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            result.put(names[i], granted);
        }
        if (kind == 1) {
            return names.length > 0 && Boolean.TRUE.equals(result.get(names[0]));
        }
        return result;
    }

    /** Turns an activity result into this kind's output. */
    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 0:
                return new Object[]{resultCode, data};
            case 1:
            case 2: {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return permissionResult(new String[0], new int[0]);
                }
                String[] names = data.getStringArrayExtra(EXTRA_PERMISSIONS);
                int[] grants = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                return permissionResult(names == null ? new String[0] : names, grants == null ? new int[0] : grants);
            }
            default: {
                Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
                return uri;
            }
        }
    }
}
