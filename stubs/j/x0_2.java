package j;

/** Stand-in for androidx.collection's ScatterSetKt under the obfuscated name j.x0_2 (a the empty set). */
public final class x0_2 {
    public static final q0_2 a = new q0_2();

    private x0_2() {
    }
}
