// Stand-in for Compose's Modifier.Node (as a traversable node) under the renamed name node.ModifierNode.
package node;

public interface ModifierNode {
}
