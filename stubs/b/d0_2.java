// Stand-in for an androidx.activity object built by a lazy from its owner (b.f0_2) under its obfuscated name b.d0_2.
package b;

/** Stand-in under the obfuscated name b.d0_2 (app.draw.DispatchTask case 3): it only keeps its owner. */
public class d0_2 {
    public final f0_2 owner;

    public d0_2(f0_2 owner) {
        this.owner = owner;
    }
}
