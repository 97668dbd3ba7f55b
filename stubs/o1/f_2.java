// Stand-in for a Compose shape drawn in one colour by q1.d_2.N (its obfuscated name o1.f_2; nothing is drawn here).
package o1;

/** Stand-in for a Compose shape drawn in one colour by q1.d_2.N, under its obfuscated name o1.f_2 (nothing is drawn here). */
public class f_2 {
}
