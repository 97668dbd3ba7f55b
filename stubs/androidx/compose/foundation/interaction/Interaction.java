// Stand-in for Compose foundation's Interaction (androidx.compose.foundation.interaction, served
// only as an AAR) under its real name.
package androidx.compose.foundation.interaction;

/** Something that happened to a component: a press, a hover, a focus, a drag. */
public interface Interaction {
}
