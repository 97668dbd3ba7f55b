// Stand-in for Compose foundation's CrossStatus under the renamed name app.textselection.Handler2.
package app.textselection;

/** Stand-in for Compose's CrossStatus: whether the selection's start lies after its end. */
public enum Handler2 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
