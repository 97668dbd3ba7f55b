// Stand-in for the javac switch map of SelectionManager's handle switch under the renamed name
// app.textselection.SelectionModeMap (SelectionStart 1, SelectionEnd 2, Cursor 3).
package app.textselection;

import app.task.SelectionMode;

public final class SelectionModeMap {
    public static final int[] $SwitchMap$app$task$SelectionMode = new int[SelectionMode.values().length];

    static {
        $SwitchMap$app$task$SelectionMode[SelectionMode.SelectionStart.ordinal()] = 1;
        $SwitchMap$app$task$SelectionMode[SelectionMode.SelectionEnd.ordinal()] = 2;
        $SwitchMap$app$task$SelectionMode[SelectionMode.Cursor.ordinal()] = 3;
    }

    private SelectionModeMap() {
    }
}
