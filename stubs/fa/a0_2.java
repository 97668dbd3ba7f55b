// Stand-in for a kotlinx.coroutines flow operator class under the obfuscated name fa.a0_2 (kind, upstream).
package fa;

/**
 * Stand-in under the obfuscated name fa.a0_2: a flow made over an upstream flow by kind
 * (app.core2.IoDispatcher kind 27 makes kind 3 over a Room query flow). Kind 3 is WorkManager's
 * WorkSpec.WORK_INFO_MAPPER: each list of rows (workspec.WorkRecord) becomes their WorkInfos; other
 * kinds emit what the upstream emits.
 */
public class a0_2 extends FlowHandle {
    public final int kind;

    public a0_2(int kind, Object upstream) {
        super((kotlinx.coroutines.flow.Flow<?>) upstream);
        this.kind = kind;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (kind != 3) {
            return super.collect(collector, continuation);
        }
        return flow.collect((value, next) -> {
            Object mapped = value;
            if (value instanceof java.util.List) {
                java.util.List<Object> infos = new java.util.ArrayList<>();
                for (Object row : (java.util.List<?>) value) {
                    infos.add(row instanceof workspec.WorkRecord ? ((workspec.WorkRecord) row).toWorkInfo() : row);
                }
                mapped = infos;
            }
            return collector.emit(mapped, next);
        }, continuation);
    }
}
