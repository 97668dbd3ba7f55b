package app.ui;

/** A consumer of the elements a runtime set walk hands out, under the name app.ui.ValueSink. */
public interface ValueSink {
    void accept(Object value);
}
