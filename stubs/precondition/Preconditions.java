// Stand-in for Kotlin's require() failure under the renamed name precondition.Preconditions (one type with checks.Preconditions).
package precondition;

/** The renamed twin of checks.Preconditions. */
public class Preconditions extends checks.Preconditions {
    protected Preconditions() {
    }
}
