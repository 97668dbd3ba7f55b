package runtime;

import app.ui.Composer;

/** A state that remembers which composers read it, so that a change recomposes them. */
public interface StateReaders {
    void addReader(Composer composer);
}
