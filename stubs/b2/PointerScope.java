// Stand-in for Compose's PointerInputScope under the renamed name b2.PointerScope.
package b2;

public interface PointerScope {
}
