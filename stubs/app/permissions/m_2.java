package app.permissions;

/** Stand-in for Compose's PersistentCompositionLocalMap under the name app.permissions.m_2. */
public class m_2 extends LocalValueMap {
}
