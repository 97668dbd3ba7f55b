// Stand-in for Compose's CompositionLocalMap under the renamed name locals.LocalMap: the composer's
// one local map (composable.LocalMap and every name below it) is one.
package locals;

/** Stand-in for Compose's CompositionLocalMap under the renamed name locals.LocalMap. */
public interface LocalMap {
}
