// Stand-in for WorkManager's WorkTypeConverters under the renamed name converters.CollectionBuilders:
// the stored ints and blobs of a workspec row to their values (handing on to
// androidx.work.impl.model.WorkTypeConverters).
package converters;

import androidx.work.impl.model.WorkTypeConverters;
import java.util.LinkedHashSet;

public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static worker.WorkInfoState toWorkInfoState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static worker.BackoffPolicy toBackoffPolicy(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static worker.NetworkType toNetworkType(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    public static app.work2.NetworkRequest2 toNetworkRequest(byte[] blob) {
        return WorkTypeConverters.toNetworkRequest(blob);
    }

    public static LinkedHashSet toContentUris(byte[] blob) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(blob);
    }
}
