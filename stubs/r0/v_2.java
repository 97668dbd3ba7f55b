package r0;

/** Stand-in for Compose's DerivedSnapshotState under its obfuscated name r0.v_2. */
public class v_2 extends runtime.DerivedState {
    public v_2(Object calculation) {
        super(calculation);
    }
}
