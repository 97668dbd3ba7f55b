// Stand-in for Compose's snapshot StateObject under its obfuscated name f1.b0_2: what a derived
// state records as a dependency when it is read (ResultLambda case 3).
package f1;

public interface b0_2 {
}
