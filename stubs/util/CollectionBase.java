// Stand-in for kotlin.collections.AbstractCollection under the renamed name util.CollectionBase.
package util;

public abstract class CollectionBase extends java.util.AbstractCollection<Object> {
}
