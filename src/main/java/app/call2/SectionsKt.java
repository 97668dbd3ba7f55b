package app.call2;

/**
 * The screens' section pieces kept as singletons (the decompiled ComposableSingletons of the
 * sections file). dialogIcon is the icon of ProductComponents.ConfirmDeleteDialog: the trash icon.
 */
public final class SectionsKt {
    private SectionsKt() {
    }

    public static final b1.i_2 dialogIcon = new b1.i_2(-1512457370, (q9.p_2) (composer, changed) -> {
        app.ui.Composer c = (app.ui.Composer) composer;
        app.ui.widget.IconWidgets.icon(o0.Icons.painter(NavIcon.Trash.iconRes, c), null, null, 0L, c, 48);
        return c9.a0_2.a;
    }, false);

    /** The content of the contact form's add-number button (ContactListPanel): 添加另一个号码. */
    public static final b1.i_2 buttonStyle = new b1.i_2(-1512457369, new app.ui.contextmenu.DialogContent(9), false);

    /**
     * The labels of ToolbarContent's text buttons (kinds 1 and 2), the buttons of the call
     * permission prompt (CallScreenKt.CallPermissionDialog): 允许 and 取消.
     */
    public static final b1.i_2 primaryLabel = ChatComposables.text(-1512457368, "允许");

    public static final b1.i_2 secondaryLabel = ChatComposables.text(-1512457367, "取消");

    /** The date line over the first message of a day in a conversation. */
    public static void ShowHeader(String text, app.ui.Composer composer, int changed) {
        composer.startRestartGroup(1186994801);
        o0.t3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.endRestartGroup();
    }
}
