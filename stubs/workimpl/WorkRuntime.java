// Stand-in for androidx.work.impl.WorkManagerImpl's companion/runtime holder under the renamed name
// workimpl.WorkRuntime: only its class loader is used (ProcessUtils' reflection).
package workimpl;

public final class WorkRuntime {
    private WorkRuntime() {
    }
}
