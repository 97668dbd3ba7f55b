// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name fa.h_2. fa.FlowHandle wraps a
// real Flow as one.
package fa;

public interface h_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
