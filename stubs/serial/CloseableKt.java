// Stand-in for WorkManager's Room type converter Data.fromByteArray under the renamed name
// serial.CloseableKt: the stored bytes back to a Data (an f5.h_2, the stand-ins' Data class).
package serial;

public class CloseableKt {
    protected CloseableKt() {
    }

    public static worker.Data toData(byte[] bytes) {
        return new f5.h_2(androidx.work.Data.fromByteArray(bytes).getKeyValueMap());
    }
}
