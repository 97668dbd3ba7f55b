// Stand-in for Compose's StateObjectImpl (a snapshot state object) under its obfuscated name f1.c0_2.
package f1;

/**
 * Stand-in for Compose's StateObjectImpl under its obfuscated name f1.c0_2. The stand-in runtime
 * keeps no read records, so a state counts as read in every kind of scope.
 */
public class c0_2 {
    /** isReadIn(readerKind): whether the state was read in a scope of that kind. */
    public boolean e(int readerKind) {
        return true;
    }
}
