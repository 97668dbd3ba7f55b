// Stand-in for the Recomposer's recompose-and-apply loop block under the renamed name app.ui.RecomposeBlock.
package app.ui;

public interface RecomposeBlock {
}
