package h1;

/**
 * Stand-in for the Modifier companion (the empty modifier) under its obfuscated name h1.m_2; a is
 * the instance. It implements the lowest Modifier name (modifiers.Modifier); the companions under
 * other names extend it, and Modifier.then drops any of them.
 */
public class m_2 implements modifiers.Modifier {
    public static final m_2 a = new m_2();

    protected m_2() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
