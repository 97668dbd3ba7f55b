package app.call2;

import app.calling.AccessibleDevice;
import java.util.List;

/**
 * Which line the dial pad's 呼出号码 starts on (LabelResolver kind 1 and SourceSelectionCoroutine
 * variant 1 read it): the line the tabs look at while the user may dial from it, else the first
 * line that may be dialled from, else none.
 */
public final class DeviceSelection {
    private DeviceSelection() {
    }

    /** The id of the line to select among lines (AccessibleDevice), or null when there is none. */
    public static String resolveDeviceId(String selectedLineId, List lines) {
        if (lines == null || lines.isEmpty()) {
            return null;
        }
        if (selectedLineId != null) {
            for (Object item : lines) {
                AccessibleDevice line = (AccessibleDevice) item;
                if (line.deviceId.equals(selectedLineId)) {
                    return line.deviceId;
                }
            }
        }
        return ((AccessibleDevice) lines.get(0)).deviceId;
    }
}
