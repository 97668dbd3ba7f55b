package b1;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's PersistentCompositionLocalMap under its obfuscated name b1.m_2. */
public class m_2 {
    public final Map<Object, Object> values = new HashMap<>();
}
