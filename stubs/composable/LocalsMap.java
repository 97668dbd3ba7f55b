package composable;

/** Stand-in for Compose's PersistentCompositionLocalMap under the name composable.LocalsMap. */
public class LocalsMap extends LocalMap {
}
