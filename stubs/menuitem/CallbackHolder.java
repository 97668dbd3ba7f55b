// Stand-in for Compose foundation's text context menu builder scope under the renamed name
// menuitem.CallbackHolder: the items added so far, in order.
package menuitem;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's TextContextMenuBuilderScope under the renamed name menuitem.CallbackHolder. */
public class CallbackHolder {
    public final List<Object> items = new ArrayList<>();
}
