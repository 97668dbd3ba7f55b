/*
 * A continuation that stores the resumed result and sets the sign bit of resultState. It then
 * re-enters SignalCollector.process with a null first argument and itself last.
 */
package app.call;

public final class FlowContinuation extends i9.c_2 {
    public Object result;
    public int resultState;
    public final SignalCollector collector;

    public FlowContinuation(SignalCollector signalCollector, g9.c_2 continuation) {
        super(continuation);
        this.collector = signalCollector;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.process(null, this);
    }
}
