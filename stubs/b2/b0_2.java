// Stand-in for Compose UI's PointerInputScope under its obfuscated name b2.b0_2 (b2.PointerScope
// is the same type under its renamed name). No pointer events arrive in the plain renderer.
package b2;

public interface b0_2 extends PointerScope {
}
