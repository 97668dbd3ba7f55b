// Stand-in for Compose's DrawStyle under its obfuscated name o1.m_2 (nothing is drawn).
package o1;

/** Stand-in for Compose's DrawStyle under its obfuscated name o1.m_2 (nothing is drawn). */
public abstract class m_2 {
}
