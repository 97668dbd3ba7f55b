// Stand-in for Compose foundation's SelectionRegistrarKt under the renamed name app.textselection.j1_2.
package app.textselection;

/** Stand-in for Compose foundation's SelectionRegistrarKt under the renamed name app.textselection.j1_2. */
public final class j1_2 {
    private j1_2() {
    }

    /** hasSelection(registrar, selectableId): whether the registrar has a sub-selection for the id. */
    public static boolean a(m0.i1_2 registrar, long selectableId) {
        return registrar != null && registrar.subselections.containsKey(selectableId);
    }
}
