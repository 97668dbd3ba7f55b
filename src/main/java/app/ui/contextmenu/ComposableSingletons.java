/*
 * Builds two shared ComposableFn values once, in the static initializer, and offers offsetWithin,
 * a pure function that places a block of a given size along one axis inside a bound; fromStart
 * makes the block start at position when it fits, otherwise end there.
 */
package app.ui.contextmenu;

import app.permissions.ComposableFn;

public abstract class ComposableSingletons {
    public static final ComposableFn dialogContent;
    public static final ComposableFn actionContent;

    static {
        // dialogContent wraps ContentLambda, which renders the whole menu through
        // ScreenState.render; actionContent wraps DialogContent kind 0, the icon painter.
        dialogContent = new ComposableFn(-1571120048, new ContentLambda(), false);
        actionContent = new ComposableFn(-1455401925, new DialogContent(0), false);
    }

    // Picks an offset along one axis for a block of the given size so that it stays within the bound.
    public static final int offsetWithin(int position, int size, int bound, boolean fromStart) {
        // A block at least as large as the bound fits neither way, so it is pinned: 0 for
        // fromStart, otherwise bound - size, which is zero or negative.
        if (size >= bound) {
            if (fromStart) {
                return 0;
            }
            return bound - size;
        }
        // Example with bound 100 and size 30: fromStart at position 50 returns 50 (block starts
        // there), and at 80 it flips to 80 - 30 = 50; without fromStart, position 50 returns 20
        // (block ends there) and position 20 returns 20.
        if (!fromStart ? size <= position : bound - size > position) {
            if (!fromStart) {
                return position - size;
            }
        } else {
            // When neither side fits the block is clamped: with bound 100, size 60 and position
            // 50, fromStart gives 40 and the other direction gives 0.
            if (fromStart ? size > position : bound - size <= position) {
                if (!fromStart) {
                    return 0;
                }
                return bound - size;
            }
            if (fromStart) {
                return position - size;
            }
        }
        return position;
    }
}
