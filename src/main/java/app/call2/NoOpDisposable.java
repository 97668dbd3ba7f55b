/*
 * dispose has an empty body, so calling it has no effect.
 */
package app.call2;

public final class NoOpDisposable implements r0.x_2 {
    @Override
    public final void dispose() {
    }
}
