// Stand-in for androidx.work.impl.foreground.ForegroundProcessor under the renamed name
// workimpl.ForegroundProcessor: starts a running work in the foreground (not used by the app's
// workers; the stand-in WorkManager runs every work in the background).
package workimpl;

public interface ForegroundProcessor {
    void startForeground(String workSpecId, Object foregroundInfo);
}
