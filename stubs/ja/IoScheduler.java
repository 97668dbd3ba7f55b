// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under the renamed name ja.IoScheduler
// (shared = Dispatchers.IO).
package ja;

public final class IoScheduler {
    public static final d_2 shared = d_2.f;

    private IoScheduler() {
    }
}
