// Stand-in for Compose foundation's text selection gesture state (ClicksCounter) under the renamed name q.GestureState.
package q;

public class GestureState {
}
