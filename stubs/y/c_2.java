// Stand-in for Compose foundation's BringIntoViewRequester under its obfuscated name y.c_2.
package y;

public interface c_2 {
}
