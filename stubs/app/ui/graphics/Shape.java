// Stand-in for Compose's Shape under the renamed name app.ui.graphics.Shape (a graphics.Shape).
package app.ui.graphics;

/** Stand-in for Compose's Shape under the renamed name app.ui.graphics.Shape (a graphics.Shape). */
public interface Shape extends graphics.Shape {
}
