// Stand-in for a Compose foundation text-selection value (a state holder's value type) under its obfuscated name m0.a0_2.
package m0;

/** Stand-in for a Compose foundation text-selection value (a state holder's value type) under its obfuscated name m0.a0_2. */
public class a0_2 {
}
