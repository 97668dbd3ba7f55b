// Stand-in for Compose foundation's SelectionHandleAnchor under the renamed name selection.HandleAnchor.
package selection;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
