package app.permissions;

/** Stand-in for Compose's PersistentCompositionLocalMap under the name app.permissions.LocalValueMap. */
public class LocalValueMap extends composable.LocalsMap {
}
