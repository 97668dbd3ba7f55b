package app.ui;

/** An interface the code names app.ui.AvailabilityCheck: whether a component can be used. */
public interface AvailabilityCheck {
    boolean isAvailable();
}
