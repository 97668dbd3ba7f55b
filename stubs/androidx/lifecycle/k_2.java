// Stand-in for androidx.lifecycle's SavedStateHandlesProvider recreation target under its obfuscated
// name k_2 (Recreator.AutoRecreated): recreated by class name with its no-argument constructor.
package androidx.lifecycle;

public final class k_2 {
    public k_2() {
    }
}
