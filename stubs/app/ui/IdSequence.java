package app.ui;

/** Stand-in for the runtime's id counter (an AtomicLong) under the name app.ui.IdSequence. */
public class IdSequence extends java.util.concurrent.atomic.AtomicLong {
    public IdSequence(long initial) {
        super(initial);
    }
}
