// Stand-in for Compose's RowScope/ColumnScope receiver under the renamed name content.ModifierScope
// (the scope a row or column content lambda gets first; nothing is read from it).
package content;

/** Stand-in for Compose's RowScope/ColumnScope under the renamed name content.ModifierScope. */
public interface ModifierScope {
}
