// Stand-in for a Compose foundation pointer gesture's input (the pointer event the gesture began
// with) under the name app.gesture.GestureInput. No pointer events reach the plain tree.
package app.gesture;

public class GestureInput {
}
