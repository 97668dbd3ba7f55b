// Stand-in for Compose foundation's ContextMenuColors under its obfuscated name p.d_2.
package p;

/** Stand-in for Compose foundation's ContextMenuColors under its obfuscated name p.d_2. */
public class d_2 {
}
