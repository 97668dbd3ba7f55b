// Stand-in for kotlin.Unit: the one value behind every decompiled Unit name.
package c9;

/** The single Unit value of the decompiled code; it prints as Kotlin's Unit does. */
public final class UnitValue implements a0_2, c9.Unit, core.Unit, stdlib.Unit, lang.Unit, base.Unit,
        app.kotlin.Unit {
    public static final UnitValue ONE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
