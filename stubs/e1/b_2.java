// Stand-in for Compose's SaveableHolder (the SaverScope of rememberSaveable) under its obfuscated name e1.b_2.
package e1;

/**
 * Stand-in for Compose's SaveableHolder under its obfuscated name e1.b_2: the SaverScope a Saver
 * saves in. e is the registry it saves into (null when there is none), g the value it holds.
 */
public class b_2 {
    /** The saver (e1.k_2). */
    public k_2 d;
    public g_2 e;
    public Object g;
}
