// Stand-in for Compose foundation's FocusInteraction (androidx.compose.foundation.interaction,
// served only as an AAR) under its real name.
package androidx.compose.foundation.interaction;

public interface FocusInteraction extends Interaction {
    final class Focus implements FocusInteraction {
    }

    final class Unfocus implements FocusInteraction {
        public final Focus focus;

        public Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}
