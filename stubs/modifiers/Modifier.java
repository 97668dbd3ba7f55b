// Stand-in for Compose's Modifier under the renamed name modifiers.Modifier, the lowest Modifier name.
package modifiers;

/** Stand-in for Compose's Modifier under the renamed name modifiers.Modifier, the lowest Modifier name. */
public interface Modifier extends modifier.Modifier {
}
