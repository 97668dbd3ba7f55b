// Stand-in for kotlinx.coroutines.CancellableContinuation under its obfuscated name ca.l_2
// (v() = isActive, g(value) = resume(value)).
package ca;

public interface l_2 extends kotlinx.coroutines.CancellableContinuation<Object> {

    default boolean v() {
        return isActive();
    }

    default void g(Object value) {
        resumeWith(value);
    }
}
