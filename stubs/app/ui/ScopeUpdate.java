package app.ui;

/**
 * Stand-in for Compose's ScopeUpdateScope (what endRestartGroup returns). The plain composer
 * recomposes the whole content and returns null, so the block is never used.
 */
public class ScopeUpdate {
    public Object block;
}
