// Stand-in for Kotlin's require() failure under the renamed name app.ui.Preconditions (one type with checks.Preconditions).
package app.ui;

/** The renamed twin of checks.Preconditions. */
public class Preconditions extends checks.Preconditions {
    protected Preconditions() {
    }
}
