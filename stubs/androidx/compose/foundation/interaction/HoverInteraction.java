// Stand-in for Compose foundation's HoverInteraction (androidx.compose.foundation.interaction,
// served only as an AAR) under its real name.
package androidx.compose.foundation.interaction;

public interface HoverInteraction extends Interaction {
    final class Enter implements HoverInteraction {
    }

    final class Exit implements HoverInteraction {
        public final Enter enter;

        public Exit(Enter enter) {
            this.enter = enter;
        }
    }
}
