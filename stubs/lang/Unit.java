// Stand-in for kotlin.Unit under the renamed name lang.Unit (the value is lang.Unit.INSTANCE).
package lang;

/** One of the Unit names; its INSTANCE is c9.UnitValue.ONE, the same object as c9.a0_2.a. */
public interface Unit {
    Unit INSTANCE = c9.UnitValue.ONE;
}
