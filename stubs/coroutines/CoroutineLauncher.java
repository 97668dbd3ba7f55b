// Stand-in for kotlinx.coroutines.BuildersKt.launch under the renamed name coroutines.CoroutineLauncher
// (launch(scope, context, start, block, mask) as ca.b0_2.z).
package coroutines;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static ca.JobHandle launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object start, Object block, int mask) {
        return ca.b0_2.z(scope, context, start, block, mask);
    }
}
