/*
 * Keeps a newest-first chain of TaggedHolder nodes. Each node links to the next older node through
 * primary and holds its NavEntry in secondary. push skips an entry that equals the head, replaces
 * the head's entry in place when the text matches, and otherwise adds a new head. totalChars adds
 * the text length of each new node, and one push removes at most one oldest node.
 */
package app.task;

import app.callforward.TaggedHolder;
import app.nav.NavEntry;
import app.text.ScreenState;
import app.util.Equality;

/**
 * Linked-list history.
 * When totalChars exceeds the limit, the oldest node is dropped.
 */
public final class NavHistory {
    public TaggedHolder head;
    public TaggedHolder tail;
    public int totalChars;
    public Long cachedTimestamp;
    public boolean trimmed;

    public final void push(NavEntry entry) {
        ScreenState screenState = entry.state;
        this.trimmed = false;
        TaggedHolder current = this.head;
        // If the entry equals the current head, nothing changes apart from trimmed being reset.
        if (!entry.equals(current != null ? (NavEntry)current.secondary : null)) {
            String text = screenState.text;
            TaggedHolder top = this.head;
            // Same text with a different entry: the head's entry is replaced, and totalChars is
            // unchanged because the text length is the same.
            if (Equality.areEqual(text, top != null ? ((NavEntry)top.secondary).state.text : null)) {
                if (top != null) {
                    top.secondary = entry;
                }
                return;
            }
            TaggedHolder previous = this.head;
            this.head = new TaggedHolder(1, previous, entry);
            // Adding a new head clears tail.
            this.tail = null;
            this.totalChars += screenState.text.length();
            if (this.totalChars > 100000) {
                TaggedHolder cur;
                TaggedHolder first = this.head;
                // Trimming needs at least two nodes, so a single entry longer than the limit is
                // kept.
                cur = (first != null ? (TaggedHolder)first.primary : null) != null ? this.head : null;
                if (cur == null) {
                    return;
                }
                // walk to the node before the oldest one and cut the oldest off
                while (true) {
                    TaggedHolder next;
                    // With the chain A→B→C, cur stops at B because B has one successor but not
                    // two. C is then cut, and its text length is subtracted from totalChars.
                    if (!(cur != null && (next = (TaggedHolder)cur.primary) != null && (next = (TaggedHolder)next.primary) != null)) break;
                    cur = (TaggedHolder)cur.primary;
                }
                if (cur != null) {
                    this.totalChars -= ((NavEntry)((TaggedHolder)cur.primary).secondary).state.text.length();
                    cur.primary = null;
                }
            }
        }
    }
}
