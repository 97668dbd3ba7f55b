package app.notifications;

/**
 * The consent kept in memory: null until the user has answered. load returns at once, so it never
 * suspends.
 */
public final class ConsentHolderImpl implements ConsentHolder {
    public volatile Boolean consent;

    @Override
    public Object load(g9.c_2 continuation) {
        return consent;
    }
}
