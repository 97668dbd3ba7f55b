// Stand-in for Compose foundation's BringIntoViewSpec under its obfuscated name q.s_2.
package q;

/** No members: the bring-into-view animation only passes it on. */
public interface s_2 {
}
