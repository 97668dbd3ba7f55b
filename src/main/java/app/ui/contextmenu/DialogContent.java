/*
 * Implements many small composable bodies in one Function3, picking the body by the kind fixed at
 * construction. Kinds 0 to 22 treat the second argument as the Composer and the third as a boxed
 * change mask, and each either emits content or calls skipToGroupEnd. Kind 0 draws the menu icon
 * tinted from ContextMenuColors, kinds 1, 3, 4 and 9 draw a theme-tinted StatusLabel followed by a
 * padded label, and the rest draw one Text label. Kinds 23, 24 and every other value take plain
 * arguments and only return Unit.
 */
package app.ui.contextmenu;

import lang.Unit;

import ui.Modifier;
import ui.ModifierCompanion;

import functions.Function3;

import app.ui.Composer;

import layout.AlignmentHelper;
import layout.BoxFactory;
import layout.BoxLayoutHelper;

import app.call2.NavIcon;
import app.call2.ProductComponents;

import app.render.PainterFactory;

import app.ui.widget.ColorScheme;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;

import graphics.Color;
import graphics.TintTokens;

import java.util.List;

public final class DialogContent implements Function3 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always runs the same body, and
     * ComposableSingletons.actionContent uses kind 0.
     */
    public final int kind;

    public DialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns Unit.INSTANCE as the Object result that Function3 requires.
        switch (this.kind) {
            case 0:
                ContextMenuColors onColor = (ContextMenuColors) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                // The colors slot (mask 6) is filled only if the caller left it empty: 4 when the
                // Composer reports a changed onColor, 2 otherwise.
                int $changed2 = ($changed & 6) == 0 ? $changed | ($composer.changed(onColor) ? 4 : 2) : $changed;
                // The icon is skipped only when bit 0 is clear and bits 1 and 4 are set, so
                // ($changed2 & 19) == 18; a changed onColor sets 4 instead of 2 and forces
                // drawing.
                if ($composer.shouldExecute($changed2 & 1, ($changed2 & 19) != 18)) {
                    // The modifier chain starts from the companion and goes through
                    // BoxFactory.size with ContextMenuDefaults.iconSize, a weight of 1.0f and
                    // ContextMenuDefaults.alpha; PainterFactory.create pairs it with
                    // onColor.iconColor and TintTokens.tintColor before AlignmentHelper.apply
                    // emits it.
                    AlignmentHelper.apply(PainterFactory.create(BoxLayoutHelper.alpha(BoxLayoutHelper.weight(BoxFactory.size(ModifierCompanion.INSTANCE, 0.0f, ContextMenuDefaults.iconSize, 1), 1.0f), ContextMenuDefaults.alpha), onColor.iconColor, TintTokens.tintColor), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                // Kinds 1 to 22 ignore the first argument and skip only when ($changed & 17) ==
                // 16, that is when bit 0 is clear and bit 4 is set.
                if ($composer2.shouldExecute($changed3 & 1, ($changed3 & 17) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The icon modifier comes from BoxLayoutHelper.toModifier with 17, and the
                    // tint is the primary color of the ColorScheme read from
                    // ThemeLocals.LocalColorScheme, so it follows the current theme.
                    app.ui.modifier.Modifier modifier = BoxLayoutHelper.toModifier(companion, 17);
                    long contactsTint = ((ColorScheme) $composer2.consume(ThemeLocals.LocalColorScheme)).primary;
                    // The flags value 438 is 6 + 48 + 384, filling slots 0, 1 and 2 (icon, null
                    // and modifier) and leaving slot 3, the theme tint, unset.
                    ProductComponents.StatusLabel(NavIcon.Contacts, null, modifier, contactsTint, $composer2, 438);
                    // Here 54 = 6 + 48 fills slots 0 and 1 for the literal text and the padding
                    // modifier, and 262140 differs from the 262142 of plain labels only in bit 1,
                    // matching the modifier these calls supply.
                    Text.Text("从手机导入", BoxFactory.padding(companion, 7, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 54, 0, 262140);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                if ($composer3.shouldExecute($changed4 & 1, ($changed4 & 17) != 16)) {
                    // Plain labels pass only the text: 6 fills slot 0 for the literal string, and
                    // 262142 sets bits 1 to 17, leaving only bit 0, the text position, clear.
                    Text.Text("新建联系人", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj2;
                int $changed5 = ((Integer) obj3).intValue();
                if ($composer4.shouldExecute($changed5 & 1, ($changed5 & 17) != 16)) {
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    app.ui.modifier.Modifier modifier3 = BoxLayoutHelper.toModifier(companion2, 17);
                    long inboxTint = ((ColorScheme) $composer4.consume(ThemeLocals.LocalColorScheme)).primary;
                    // Same layout as kind 1 with the Inbox icon and primary tint; changing the
                    // shared padding or flags means editing kinds 1, 3, 4 and 9 alike.
                    ProductComponents.StatusLabel(NavIcon.Inbox, null, modifier3, inboxTint, $composer4, 438);
                    Text.Text("短信", BoxFactory.padding(companion2, 7, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 54, 0, 262140);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj2;
                int $changed6 = ((Integer) obj3).intValue();
                if ($composer5.shouldExecute($changed6 & 1, ($changed6 & 17) != 16)) {
                    ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                    app.ui.modifier.Modifier modifier4 = BoxLayoutHelper.toModifier(companion3, 17);
                    // Unlike kinds 1, 3 and 9, the phone icon is tinted with the scheme's
                    // secondary color rather than primary.
                    long phoneTint = ((ColorScheme) $composer5.consume(ThemeLocals.LocalColorScheme)).secondary;
                    ProductComponents.StatusLabel(NavIcon.Phone, null, modifier4, phoneTint, $composer5, 438);
                    Text.Text("拨打", BoxFactory.padding(companion3, 7, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 54, 0, 262140);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) obj2;
                int $changed7 = ((Integer) obj3).intValue();
                if ($composer6.shouldExecute($changed7 & 1, ($changed7 & 17) != 16)) {
                    Text.Text("编辑", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) obj2;
                int $changed8 = ((Integer) obj3).intValue();
                if ($composer7.shouldExecute($changed8 & 1, ($changed8 & 17) != 16)) {
                    // The color argument is the theme's onSurface, so 262138 clears bit 2 as well
                    // as bit 0, while the flags stay 6 and leave the color's slot unset.
                    Text.Text("删除", null, ((ColorScheme) $composer7.consume(ThemeLocals.LocalColorScheme)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262138);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) obj2;
                int $changed9 = ((Integer) obj3).intValue();
                if ($composer8.shouldExecute($changed9 & 1, ($changed9 & 17) != 16)) {
                    Text.Text("移除照片", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) obj2;
                int $changed10 = ((Integer) obj3).intValue();
                if ($composer9.shouldExecute($changed10 & 1, ($changed10 & 17) != 16)) {
                    Text.Text("移除此号码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) obj2;
                int $changed11 = ((Integer) obj3).intValue();
                if ($composer10.shouldExecute($changed11 & 1, ($changed11 & 17) != 16)) {
                    ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                    app.ui.modifier.Modifier modifier9 = BoxLayoutHelper.toModifier(companion4, 17);
                    long plusTint = ((ColorScheme) $composer10.consume(ThemeLocals.LocalColorScheme)).primary;
                    ProductComponents.StatusLabel(NavIcon.Plus, null, modifier9, plusTint, $composer10, 438);
                    Text.Text("添加另一个号码", BoxFactory.padding(companion4, 7, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 54, 0, 262140);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) obj2;
                int $changed12 = ((Integer) obj3).intValue();
                if ($composer11.shouldExecute($changed12 & 1, ($changed12 & 17) != 16)) {
                    Text.Text("暂不", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) obj2;
                int $changed13 = ((Integer) obj3).intValue();
                if ($composer12.shouldExecute($changed13 & 1, ($changed13 & 17) != 16)) {
                    Text.Text("发送", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) obj2;
                int $changed14 = ((Integer) obj3).intValue();
                if ($composer13.shouldExecute($changed14 & 1, ($changed14 & 17) != 16)) {
                    // Kinds 12 and 13 show the same label, as do kinds 10 and 18, but each is its
                    // own branch, so editing one text leaves its twin unchanged.
                    Text.Text("移除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) obj2;
                int $changed15 = ((Integer) obj3).intValue();
                if ($composer14.shouldExecute($changed15 & 1, ($changed15 & 17) != 16)) {
                    Text.Text("移除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 262142);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) obj2;
                int $changed16 = ((Integer) obj3).intValue();
                if ($composer15.shouldExecute($changed16 & 1, ($changed16 & 17) != 16)) {
                    // Color.Accent is passed as the color, so the flags grow to 390 = 6 + 384,
                    // filling slot 2 as well as slot 0, unlike kinds 6 and 20 where slot 2 stays
                    // unset; 262138 clears bit 2 for the given color.
                    Text.Text("关闭", null, Color.Accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 390, 0, 262138);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) obj2;
                int $changed17 = ((Integer) obj3).intValue();
                if ($composer16.shouldExecute($changed17 & 1, ($changed17 & 17) != 16)) {
                    Text.Text("添加图片或文件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 262142);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer $composer17 = (Composer) obj2;
                int $changed18 = ((Integer) obj3).intValue();
                if ($composer17.shouldExecute($changed18 & 1, ($changed18 & 17) != 16)) {
                    Text.Text("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer $composer18 = (Composer) obj2;
                int $changed19 = ((Integer) obj3).intValue();
                if ($composer18.shouldExecute($changed19 & 1, ($changed19 & 17) != 16)) {
                    Text.Text("知道了", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 262142);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer $composer19 = (Composer) obj2;
                int $changed20 = ((Integer) obj3).intValue();
                if ($composer19.shouldExecute($changed20 & 1, ($changed20 & 17) != 16)) {
                    Text.Text("暂不", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 6, 0, 262142);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer $composer20 = (Composer) obj2;
                int $changed21 = ((Integer) obj3).intValue();
                if ($composer20.shouldExecute($changed21 & 1, ($changed21 & 17) != 16)) {
                    Text.Text("开启", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer20, 6, 0, 262142);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer $composer21 = (Composer) obj2;
                int $changed22 = ((Integer) obj3).intValue();
                if ($composer21.shouldExecute($changed22 & 1, ($changed22 & 17) != 16)) {
                    // Same pattern as kind 6: the color is onSurface from the current ColorScheme,
                    // with mask 262138 and flags 6.
                    Text.Text("退出登录", null, ((ColorScheme) $composer21.consume(ThemeLocals.LocalColorScheme)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 6, 0, 262138);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer $composer22 = (Composer) obj2;
                int $changed23 = ((Integer) obj3).intValue();
                if ($composer22.shouldExecute($changed23 & 1, ($changed23 & 17) != 16)) {
                    Text.Text("稍后", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 262142);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer $composer23 = (Composer) obj2;
                int $changed24 = ((Integer) obj3).intValue();
                if ($composer23.shouldExecute($changed24 & 1, ($changed24 & 17) != 16)) {
                    // Shows the same text as kind 6 but without a color and with flags 0, so no
                    // slot is filled by the caller.
                    Text.Text("删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 0, 0, 262142);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 and 24 and the default branch take no Composer; they cast their
                // arguments and return Unit.INSTANCE, so a wrong argument type throws
                // ClassCastException, and in kind 23 a null third argument throws when unboxed.
                String title = (String) obj;
                String number = (String) obj2;
                ((Boolean) obj3).booleanValue();
                return Unit.INSTANCE;
            case 24:
                String first = (String) obj;
                String second = (String) obj2;
                String third = (String) obj3;
                return Unit.INSTANCE;
            default:
                // Any kind above 24 or below 0 lands here and expects a List, a String and a List.
                List list = (List) obj;
                String condition = (String) obj2;
                List field = (List) obj3;
                return Unit.INSTANCE;
        }
    }
}
