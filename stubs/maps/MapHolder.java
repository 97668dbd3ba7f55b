// Stand-in for kotlin.collections.AbstractMap under the renamed name maps.MapHolder.
package maps;

public abstract class MapHolder extends java.util.AbstractMap<Object, Object> {
}
