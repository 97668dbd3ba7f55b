// Stand-in for com.google.android.gms.tasks.Task under the renamed name app.source.ObserverSource
// (SuspendAwait's source): subscribe is addOnCompleteListener. z6.n_2, the Task stand-in under
// its obfuscated name, implements it, so one task passes both names.
package app.source;

public interface ObserverSource {
    /** addOnCompleteListener: the listener runs once the task completes (at once if it has). */
    void subscribe(z6.c_2 listener);
}
