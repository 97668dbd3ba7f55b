// Stand-in for Compose foundation's selection Direction under the renamed name
// app.textselection.LineDataVersion (where a position lies relative to a selectable).
package app.textselection;

/** Stand-in for Compose's selection Direction. */
public enum LineDataVersion {
    BEFORE,
    ON,
    AFTER
}
