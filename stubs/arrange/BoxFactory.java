// Stand-in for Compose's padding functions under the renamed holder arrange.BoxFactory (as layout.BoxFactory).
package arrange;

/** Stand-in for Compose's padding functions under the renamed holder arrange.BoxFactory (as layout.BoxFactory). */
public final class BoxFactory extends layout.BoxFactory {
    private BoxFactory() {
    }
}
