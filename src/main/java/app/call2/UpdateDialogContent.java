/*
 * Lays out a padded column for an update prompt: a status line, then a version line built from the
 * package's version name and the first element z9.f_2 yields from its release notes. An optional
 * message follows, then a row of buttons. The required flag and phase in AppUpdateState pick the
 * status text and decide whether the first button appears. The phase also decides whether the main
 * button is enabled. The main button's click handler is an UpdateAction stored in the composer and
 * reused unless a change is reported or composer.P returns r0.j_2.a.
 */
package app.call2;

import app.calling.Utils;
import composables.ComposableLambdaN;
import core.UpdateAction;
import java.util.Objects;
import app.update.AppUpdateManifest;
import app.update.AppUpdatePhase;
import app.update.AppUpdateState;
import app.update.UpdatePackage;

public final class UpdateDialogContent implements q9.p_2 {
    public final AppUpdateState updateInfo;
    public final UpdatePackage versionInfo;
    public final q9.a_2 onUpdate;
    public final w1.a_2 theme;
    public final q9.a_2 onDismiss;
    public final q9.a_2 onSkip;
    public final s.k_2 modifier;

    public UpdateDialogContent(AppUpdateState appUpdateState, UpdatePackage updatePackage, q9.a_2 onUpdate, w1.a_2 theme, q9.a_2 onDismiss, q9.a_2 onSkip, s.k_2 interactionSource) {
        this.updateInfo = appUpdateState;
        this.versionInfo = updatePackage;
        this.onUpdate = onUpdate;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.onSkip = onSkip;
        this.modifier = interactionSource;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = (Integer) obj2;
        // Content is emitted only when composer.S returns true; the else branch only calls
        // composer.V.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            h1.m_2 companion = h1.m_2.a;
            h1.p_2 modifierPadding = u.b_2.q(companion, 20, 18);
            u.u_2 columnMeasurePolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
            int compoundHash = Long.hashCode(composer.T);
            b1.m_2 compositionContext = composer.l();
            h1.p_2 modifierMaterialize = h1.a_2.c(modifierPadding, composer);
            Objects.requireNonNull(g2.g_2.b);
            g2.a0_2 nodeConstructor = g2.f_2.b;
            // This d0 pairs with the last composer.p(true). The row below opens its own d0 and
            // closes with the first of the two p(true) calls at the end.
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            g2.e_2 setMeasurePolicy = g2.f_2.e;
            r0.p_2.z(columnMeasurePolicy, setMeasurePolicy, composer);
            g2.e_2 setCompositionContext = g2.f_2.d;
            r0.p_2.z(compositionContext, setCompositionContext, composer);
            Integer compoundHashValue = compoundHash;
            g2.e_2 setCompositeHash = g2.f_2.f;
            r0.p_2.z(compoundHashValue, setCompositeHash, composer);
            g2.d_2 setModifierNode = g2.f_2.g;
            r0.p_2.v(composer, setModifierNode);
            g2.e_2 setModifier = g2.f_2.c;
            r0.p_2.z(modifierMaterialize, setModifier, composer);
            AppUpdateState appUpdateState = this.updateInfo;
            boolean required = appUpdateState.required;
            AppUpdatePhase phase = appUpdateState.phase;
            // Status line: a required update wins, otherwise the text follows the update phase.
            String strStatusText;
            if (required) {
                strStatusText = "\u9700\u8981\u66f4\u65b0\u540e\u7ee7\u7eed\u4f7f\u7528";
            } else {
                int ordinal = phase.ordinal();
                // Ordinals 3, 4 and 5 each pick a fixed string, and every other ordinal falls back
                // to a fourth. Reordering the AppUpdatePhase constants would change which text
                // each phase shows.
                strStatusText = ordinal != 3
                        ? ordinal != 4
                        ? ordinal != 5 ? "\u53d1\u73b0\u65b0\u7248\u672c" : "\u901a\u8bdd\u7ed3\u675f\u540e\u66f4\u65b0"
                        : "\u65b0\u7248\u672c\u5df2\u51c6\u5907\u597d" : "\u6b63\u5728\u4e0b\u8f7d\u65b0\u7248\u672c";
            }
            r0.h2_2 typographyLocal = o0.h4_2.a;
            o0.t3_2.b(strStatusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).h, composer, 0, 0, 131070);
            // The same spacing of 4 goes above the version line and, when present, above the
            // message.
            float smallSpacing = 4;
            u.b_2.d(u.f1_2.e(companion, smallSpacing), composer);
            AppUpdateManifest appUpdateManifest = this.versionInfo.manifest;
            String versionName = appUpdateManifest.versionName;
            String releaseNotes = appUpdateManifest.releaseNotes;
            z9.f_2 noteLines = new z9.f_2(releaseNotes);
            // If z9.f_2 yields nothing, ta.r_2.k is called with a message and f returns null, so
            // none of the calls below run.
            if (!noteLines.hasNext()) {
                ta.r_2.k("Sequence is empty.");
                return null;
            }
            String versionLine = "版本 " + versionName + " · " + noteLines.next();
            r0.h2_2 colorsLocal = o0.a0_2.a;
            o0.t3_2.b(versionLine, null, ((o0.y_2) composer.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((o0.g4_2) composer.j(typographyLocal)).k, composer, 0, 24960, 110586);
            String message = appUpdateState.message;
            // Each branch calls composer.a0 with its own key and ends with p(false), so the null
            // and non-null message cases stay distinct.
            if (message == null) {
                composer.a0(287248018);
                composer.p(false);
            } else {
                composer.a0(287248019);
                u.b_2.d(u.f1_2.e(companion, smallSpacing), composer);
                o0.t3_2.b(message, null, ((o0.y_2) composer.j(colorsLocal)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).l, composer, 0, 0, 131066);
                composer.p(false);
            }
            u.b_2.d(u.f1_2.e(companion, 12), composer);
            h1.p_2 modifierFillMaxWidth = u.f1_2.c(companion, 1.0f);
            u.c1_2 rowMeasurePolicy = u.b1_2.a(u.h_2.b, h1.b_2.n, composer, 54);
            int rowCompoundHash = Long.hashCode(composer.T);
            b1.m_2 compositionContext2 = composer.l();
            h1.p_2 modifierMaterialize2 = h1.a_2.c(modifierFillMaxWidth, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            r0.p_2.z(rowMeasurePolicy, setMeasurePolicy, composer);
            r0.p_2.z(compositionContext2, setCompositionContext, composer);
            Utils.applyCompositeHash(rowCompoundHash, composer, setCompositeHash, composer, setModifierNode);
            r0.p_2.z(modifierMaterialize2, setModifier, composer);
            // The first button, with laterLabel content and wired to onUpdate, is left out when
            // the update is required or the phase is Downloading. Both branches call a0 with
            // different keys and share the p(false) that follows.
            if (appUpdateState.required || phase == AppUpdatePhase.Downloading) {
                composer.a0(1300374592);
            } else {
                composer.a0(1426940121);
                b1.i_2 skipContent = ChatComposables.laterLabel;
                o0.h2_2.g(this.onUpdate, null, false, null, null, null, skipContent, composer, 805306368, 510);
                u.b_2.d(u.f1_2.i(companion, 6), composer);
            }
            composer.p(false);
            w1.a_2 tone = this.theme;
            // The checks are joined with | rather than ||, so all four composer.h and composer.f
            // calls run on every pass.
            boolean zChangedObject = composer.h(tone) | composer.h(appUpdateState);
            q9.a_2 dismissAction = this.onDismiss;
            boolean zChanged = zChangedObject | composer.f(dismissAction);
            q9.a_2 skipAction = this.onSkip;
            boolean zChanged2 = zChanged | composer.f(skipAction);
            Object objRememberedValue = composer.P();
            if (zChanged2 || objRememberedValue == r0.j_2.a) {
                UpdateAction updateAction = new UpdateAction(tone, appUpdateState, dismissAction, skipAction, 9);
                composer.j0(updateAction);
                objRememberedValue = updateAction;
            }
            q9.a_2 clickAction = (q9.a_2) objRememberedValue;
            // pressEnabled and buttonEnabled come from the same test, so both are false only in
            // the Downloading phase.
            boolean pressEnabled = phase != AppUpdatePhase.Downloading;
            // The same s.k_2 value goes to both pressScale and o0.h2_2.b.
            s.k_2 interactionSource = this.modifier;
            h1.p_2 modifierPressScale = ProductComponents.pressScale(companion, interactionSource, pressEnabled, composer, 54, 0);
            boolean buttonEnabled = phase != AppUpdatePhase.Downloading;
            // The button's content is a ComposableLambdaN built with appUpdateState, so it reads
            // the same state as the rest of the column.
            o0.h2_2.b(clickAction, modifierPressScale, buttonEnabled, a0.e_2.a(14), null, null, null, null, interactionSource,
                    b1.o_2.d(1828195762, new ComposableLambdaN(11, appUpdateState), composer), composer, 905969664, 240);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
