package app.call2;

/** Pieces of the contacts screen that the first commit's lambdas call (SectionContentLambda2 kind 0). */
public final class ContactScreenKt {
    private ContactScreenKt() {
    }

    /**
     * The import's choice among the phone's contacts not yet kept (ready): 全选 (DispatchTask 28
     * toggles all), the candidates with their marks (ContactImportLambda kind 1, a click toggles
     * one) and 导入 N 位联系人 (MediaControlLambda), which hands the chosen candidates to onImport;
     * it takes no click while busy. The choice is remembered per read of the phone's contacts and
     * starts empty.
     */
    public static void ContactSelectionList(app.contacts.ReadyResult ready, boolean busy, kotlin.jvm.functions.Function1 onImport,
            r0.e0_2 c, int changed) {
        c.b0(-1352271104);
        // Keyed by this read (each opening of the import reads again), so a new read starts empty.
        c.startMovableGroup(-1352271103, System.identityHashCode(ready));
        r0.u0_2 selected = ChatComposables.remember(c, java.util.Collections.emptySet());
        ChatComposables.button("全选", new app.tasks.DispatchTask(28, ready, selected), true, -654432915, c);
        lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null,
                new ContactImportLambda(1, ready, selected), c, 0, 0);
        java.util.Set chosen = (java.util.Set) selected.getValue();
        kotlin.jvm.functions.Function0<Object> run = () -> {
            java.util.ArrayList candidates = new java.util.ArrayList();
            for (Object item : ready.contacts) {
                if (chosen.contains(((app.contacts.SystemContactCandidate) item).sourceId)) {
                    candidates.add(item);
                }
            }
            return onImport.invoke(candidates);
        };
        o0.h2_2.b(run, null, !chosen.isEmpty() && !busy, null, null, null, null, null, null,
                new b1.i_2(-654432914, new MediaControlLambda(selected, 0), true), c, 0, 0);
        c.endMovableGroup();
        c.t();
    }
}
