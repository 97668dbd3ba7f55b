/*
 * Holds one events frame: the sequence numbers it carried, the cursor to resume from, and whether
 * more events remain. isConsistentWith checks the batch against the cursor the client last held.
 * equals, hashCode and toString treat the batch as a value over all three fields.
 */
package app.notifications;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class EventBatch implements EventFrame {
    public final ArrayList sequences;
    public final long nextCursor;
    public final boolean hasMore;

    public EventBatch(ArrayList sequences, long nextCursor, boolean hasMore) {
        this.sequences = sequences;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
    }

    /**
     * Returns true only when nextCursor is not behind cursor, the sequences rise strictly, and
     * each sequence lies in (cursor, nextCursor]. Example: cursor 5, sequences [6, 8] and
     * nextCursor 8 pass. [6, 6] fails the rising check, and [5] fails the range check.
     */
    public final boolean isConsistentWith(long cursor) {
        long nextCursor = this.nextCursor;
        if (nextCursor < cursor) {
            return false;
        }
        ArrayList arrayList = this.sequences;
        Iterator it = arrayList.iterator();
        // consecutive pairs of sequences
        Collection pairs;
        // With no sequences there are no pairs, so both checks pass and only the cursor comparison
        // decides.
        if (!it.hasNext()) {
            pairs = d9.t_2.d;
        } else {
            ArrayList pairList = new ArrayList<>();
            Object previous = it.next();
            while (it.hasNext()) {
                Object current = it.next();
                // Each element is paired with the one after it, so n sequences give n-1 pairs.
                pairList.add(new c9.k_2(previous, current));
                previous = current;
            }
            pairs = pairList;
        }
        if (!pairs.isEmpty()) {
            for (c9.k_2 pair : (Collection<c9.k_2>) pairs) {
                if (!(((Number) pair.d).longValue() < ((Number) pair.e).longValue())) {
                    return false;
                }
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                long sequence = ((Number) it3.next()).longValue();
                if (sequence <= cursor || sequence > nextCursor) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EventBatch) && this.sequences.equals(((EventBatch) obj).sequences) && this.nextCursor == ((EventBatch) obj).nextCursor && this.hasMore == ((EventBatch) obj).hasMore;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + f5.a0_2.c(this.nextCursor, this.sequences.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Events(sequences=" + this.sequences + ", nextCursor=" + this.nextCursor + ", hasMore=" + this.hasMore + ")";
    }
}
