// Stand-in for a Compose foundation node state under its obfuscated name y.g_2: the state the two
// pointer jobs of SessionSetupLambda kind 2 share. Nothing is laid out here, so it holds nothing.
package y;

public class g_2 {
}
