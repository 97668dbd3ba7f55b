// Stand-in for Compose foundation's Handle enum under the renamed name foundation.HandleType.
package foundation;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
