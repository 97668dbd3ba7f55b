// Stand-in for kotlinx.coroutines.Job under the obfuscated name ca.e1_2 (see ca.o1_2).
package ca;

public interface e1_2 extends ca.o1_2 {
}
