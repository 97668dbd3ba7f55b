// Stand-in for OkHttp's TaskQueue.schedule(name, delayNanos) { block } task (an anonymous
// okhttp3.internal.concurrent.Task) under its obfuscated name wa.b_2: runs block, which returns
// the delay until the next run or -1.
package wa;

public final class b_2 extends app.messaging2.Task {
    public final kotlin.jvm.functions.Function0<Long> block;

    public b_2(String name, kotlin.jvm.functions.Function0<Long> block) {
        super(name);
        this.block = block;
    }

    @Override
    public long runOnce() {
        return block.invoke();
    }
}
