// Stand-in for Compose foundation's context-menu spec (ContextMenuSpec) under its obfuscated name
// p.f_2: j is the icon size in dp that NotificationIcon sizes its drawable to.
package p;

public final class f_2 {
    public static final float j = 24.0f;

    private f_2() {
    }
}
