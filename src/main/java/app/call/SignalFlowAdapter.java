/*
 * Adapts an upstream SignalFlow by wrapping each downstream collector in a SignalCollector before
 * delegating collection upstream. variant 0 builds the collector with second argument 0, and every
 * other variant uses 3. The return value is a_2.COROUTINE_SUSPENDED when upstream suspends, and
 * a0_2.a otherwise.
 */
package app.call;

import app.session.SignalFlow;
import c9.a0_2;
import app.session.i_2;
import h9.a_2;

public final class SignalFlowAdapter implements SignalFlow {
    public final int variant;
    public final SignalFlow upstream;

    public SignalFlowAdapter(SignalFlow signalFlow, int variant) {
        this.variant = variant;
        this.upstream = signalFlow;
    }

    @Override
    public final Object collect(i_2 flowCollector, g9.c_2 continuation) {
        switch (this.variant) {
            case 0:
                SignalCollector signalCollector = new SignalCollector(flowCollector, 0);
                Object objCollect = this.upstream.collect(signalCollector, continuation);
                // The suspension marker must be passed through unchanged so the caller suspends
                // too; any other upstream result is replaced with a0_2.a.
                return objCollect == a_2.COROUTINE_SUSPENDED ? objCollect : a0_2.a;
            default:
                SignalCollector signalCollector2 = new SignalCollector(flowCollector, 3);
                Object objCollect2 = this.upstream.collect(signalCollector2, continuation);
                return objCollect2 == a_2.COROUTINE_SUSPENDED ? objCollect2 : a0_2.a;
        }
    }
}
