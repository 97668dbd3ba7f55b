// Stand-in for a Compose foundation node that e7.Identifiers.j suspends on, under the obfuscated name o.i0_2.
package o;

/** Stand-in for a Compose foundation node under the obfuscated name o.i0_2 (SuspendBody kind 12 hands it to e7.Identifiers.j). */
public class i0_2 {
}
