// Stand-in for a lambda class of Compose's animation library under the obfuscated name l.c_2 (the size functions that expandVertically/shrinkVertically pass...
package l;

/**
 * Stand-in for a lambda class of Compose's animation library under the obfuscated name l.c_2
 * (the size functions that expandVertically/shrinkVertically pass to ChangeSize). Nothing is
 * measured here, so every kind gives back the size it is given.
 */
public class c_2 implements q9.l_2 {
    public final int arity;
    public final int kind;

    public c_2(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object h(Object size) {
        return size;
    }
}
