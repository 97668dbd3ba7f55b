// Stand-in for a Compose modifier node (DelegatableNode) under the renamed name app.render.ShaderFactory,
// as app.tasks.DispatchTask kind 17 asks for its coordinator.
package app.render;

/** Stand-in for a Compose DelegatableNode under the renamed name app.render.ShaderFactory. */
public interface ShaderFactory {
}
