// Stand-in for kotlin.jvm.functions.Function5 under its obfuscated name q9.s_2.
package q9;

/** A Kotlin Function5; callers only hold and pass it, so invoke stays the one abstract method. */
public interface s_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, c9.d_2 {
}
