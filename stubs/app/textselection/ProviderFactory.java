// Stand-in for Compose foundation's SelectionAdjustment under the renamed name
// app.textselection.ProviderFactory (how a raw selection snaps: none, word, paragraph, ...).
package app.textselection;

/** Stand-in for Compose's SelectionAdjustment; nothing is laid out, so every kind leaves a range as it is. */
public class ProviderFactory {
    public final String name;

    public ProviderFactory(String name) {
        this.name = name;
    }

    /** adjust(range): the packed range unchanged. */
    public long adjust(long range) {
        return range;
    }
}
