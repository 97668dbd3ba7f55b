// Stand-in for Compose foundation's MutatePriority under its obfuscated name o.y0_2.
package o;

public enum y0_2 {
    Default
}
