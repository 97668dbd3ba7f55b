// Stand-in for Compose foundation's ContextMenuScope under its obfuscated name p.e_2.
package p;

/** Stand-in for Compose foundation's ContextMenuScope under its obfuscated name p.e_2 (the menu's items). */
public class e_2 {
}
