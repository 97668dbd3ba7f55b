// Stand-in for kotlin.Unit under its obfuscated name c9.a0_2 (the value is c9.a0_2.a).
package c9;

/**
 * kotlin.Unit is a final class, so the decompiled Unit names cannot be it. All of them (c9.a0_2,
 * c9.Unit, core.Unit, stdlib.Unit, lang.Unit, base.Unit, app.kotlin.Unit) are interfaces that
 * one object, UnitValue.ONE, implements: a cast from any of them to another works. A kotlin.Unit
 * coming from Kotlin code is not one of them (a cast to c9.a0_2 of it would throw).
 */
public interface a0_2 {
    a0_2 a = UnitValue.ONE;
}
