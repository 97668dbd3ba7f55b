// Stand-in for a Haze effect-node setting type under its obfuscated name a9.s_2 (the type of a9.n_2.u).
package a9;

/** Stand-in for a Haze effect-node setting type under its obfuscated name a9.s_2; a9.q_2 is the one value the code names. */
public abstract class s_2 {
}
