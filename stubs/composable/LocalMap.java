package composable;

/** Stand-in for Compose's PersistentCompositionLocalMap under the name composable.LocalMap. */
public class LocalMap extends b1.m_2 implements locals.LocalMap {
}
