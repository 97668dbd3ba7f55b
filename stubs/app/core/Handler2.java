// Stand-in for the snap animation spec a snap fling runs with (an AnimationSpec of Float) under
// the renamed name app.core.Handler2 (no member is used).
package app.core;

public class Handler2 {
}
