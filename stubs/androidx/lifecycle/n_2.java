// Stand-in for androidx.lifecycle.n_2, Lifecycle.Event under its obfuscated name. Lifecycle.Event
// implements this, so one event object passes callers of either name.
package androidx.lifecycle;

public interface n_2 {
    Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
    Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;
}
