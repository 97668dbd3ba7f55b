// Stand-in for Compose foundation's TextContextMenuDataNode under the renamed name
// contextmenu.TextContextMenuNode: a modifier node carrying the menu's data.
package contextmenu;

public class TextContextMenuNode implements node.ModifierNode {
    public Object data;

    public TextContextMenuNode(Object data) {
        this.data = data;
    }
}
