// Stand-in for Compose's PointerEventPass under its obfuscated name b2.o_2.
package b2;

public enum o_2 {
    Initial,
    Main,
    Final
}
