// Stand-in for Compose's PressInteraction.Press under its obfuscated name s.m_2.
package s;

/** Stand-in for Compose's PressInteraction.Press under its obfuscated name s.m_2. */
public class m_2 {
}
