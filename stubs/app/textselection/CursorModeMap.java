// Stand-in for the javac switch map of TextFieldSelectionManager's handle switch under the renamed name
// app.textselection.CursorModeMap (Cursor 1, SelectionStart 2, SelectionEnd 3).
package app.textselection;

import app.task.SelectionMode;

public final class CursorModeMap {
    public static final int[] $SwitchMap$app$task$SelectionMode = new int[SelectionMode.values().length];

    static {
        $SwitchMap$app$task$SelectionMode[SelectionMode.Cursor.ordinal()] = 1;
        $SwitchMap$app$task$SelectionMode[SelectionMode.SelectionStart.ordinal()] = 2;
        $SwitchMap$app$task$SelectionMode[SelectionMode.SelectionEnd.ordinal()] = 3;
    }

    private CursorModeMap() {
    }
}
