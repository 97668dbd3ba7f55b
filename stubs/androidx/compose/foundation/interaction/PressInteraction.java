// Stand-in for Compose foundation's PressInteraction (androidx.compose.foundation.interaction,
// served only as an AAR) under its real name.
package androidx.compose.foundation.interaction;

public interface PressInteraction extends Interaction {
    final class Press implements PressInteraction {
        public final androidx.compose.ui.geometry.Offset pressPosition;

        public Press(androidx.compose.ui.geometry.Offset pressPosition) {
            this.pressPosition = pressPosition;
        }
    }

    /** The press ended normally. */
    final class Release implements PressInteraction {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    /** The press ended without a click. */
    final class Cancel implements PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}
