// Stand-in for Compose's OffsetMapping under the renamed name w2.OffsetMapping; it is w2.p_2.
package w2;

public interface OffsetMapping extends p_2 {
    default int toTransformed(int offset) {
        return a(offset);
    }
}
