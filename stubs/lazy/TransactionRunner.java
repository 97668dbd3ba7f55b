// Stand-in for Compose's LazyListScope under the renamed name lazy.TransactionRunner (one type with w.g_2).
package lazy;

/** Stand-in for Compose's LazyListScope under the renamed name lazy.TransactionRunner (one type with w.g_2). */
public interface TransactionRunner extends w.g_2 {
    /** item$default(scope, content). */
    static void item(TransactionRunner scope, Object content) {
        scope.c(null, null, content);
    }
}
