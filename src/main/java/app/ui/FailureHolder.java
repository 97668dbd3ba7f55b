/*
 * Immutable wrapper that holds one Throwable in a final field.
 */
package app.ui;

public final class FailureHolder {
    public final Throwable error;

    public FailureHolder(Throwable error) {
        this.error = error;
    }
}
