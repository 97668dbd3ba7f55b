// Stand-in for a Compose foundation modifier node under the name app.render.SourceNode.
package app.render;

/** The node SourceNodeElement makes and updates: it keeps its state and enabled flag (nothing is drawn). */
public class SourceNode extends h1.o_2 {
    public ContactSheetState state;
    public boolean enabled;
}
