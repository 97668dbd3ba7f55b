// Stand-in for a ComposeUiNode setter (Updater.set's second argument) under the renamed name node.ComposeNodeSetter: a g2.e_2 of the same name as the...
package node;

/**
 * Stand-in for a ComposeUiNode setter (Updater.set's second argument) under the renamed name
 * node.ComposeNodeSetter: a g2.e_2 of the same name as the obfuscated setter it stands for
 * (SetMeasurePolicy, SetModifier, ...). The setter names (ComposeNodeSetter, ComposeNodeProp,
 * ComposeNodeModifier, ComposeNodeFactory, and the nodes.* ones) form one chain, so the one set of
 * setter objects passes them all.
 */
public class ComposeNodeSetter extends g2.e_2 {
    public ComposeNodeSetter(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
