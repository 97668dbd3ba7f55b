// Stand-in for kotlinx.coroutines.flow.StateFlowKt under the obfuscated name app.session.e0_2 (see fa.e0_2).
package app.session;

public final class e0_2 extends fa.e0_2 {
    private e0_2() {
    }
}
