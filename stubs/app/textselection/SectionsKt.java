// Stand-in for Compose foundation's SelectionAdjustment companion values under the renamed holder
// app.textselection.SectionsKt.
package app.textselection;

public final class SectionsKt {
    /** SelectionAdjustment.Character (also the default while dragging). */
    public static final ProviderFactory Default = new ProviderFactory("Character");
    /** SelectionAdjustment.CharacterWithWordAccelerate. */
    public static final ProviderFactory Alternate = new ProviderFactory("CharacterWithWordAccelerate");

    private SectionsKt() {
    }
}
