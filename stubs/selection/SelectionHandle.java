// Stand-in for a cursor handle's position source under the renamed name selection.SelectionHandle.
package selection;

public interface SelectionHandle {
    /** The handle's position (a packed Offset). */
    long position();
}
