package platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Compose UI's layout node: one node of the plain tree that the Compose stand-in
 * builds instead of drawing. Texts, buttons, fields, switches and icons keep what the outline
 * prints and the handlers that a click or typing calls.
 */
public final class UiNode {
    /** Row, Column, Box (set from the layout's measure policy), Text, Button, TextField, ... */
    public String kind;
    public String text;
    public String label;
    public String value;
    public boolean enabled = true;
    public Boolean checked;
    public Runnable onClick;
    public Consumer<String> onValueChange;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }
}
