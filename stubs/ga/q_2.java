// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under its obfuscated name ga.q_2
// (fused by ga.c_2.b).
package ga;

public interface q_2 extends fa.h_2 {
}
