/*
 * Runs one of eleven bodies chosen by caseIndex, each reading the three captured values as its own
 * types and treating f's two arguments as either a composer with an Integer change mask or, in
 * case 3, two Floats. Cases 2, 5, 8 and 9 test the mask with composer.S and either emit their
 * content or skip it with composer.V. The other composer cases forward straight to another
 * composable with a fixed value from r0.p_2.B. Two constructors take caseIndex as an argument, and
 * the four-argument one always selects case 4.
 */
package app.task;

import app.ui.widget.g4_2;
import app.ui.widget.h4_2;
import app.ui.widget.t3_2;

import q.w2_2;
import q.y2_2;

import app.call2.CallScreenKt;
import app.call2.ProductComponents;

public final class ComposeContentLambda implements q9.p_2 {
    /**
     * Values 0 through 9 pick their own case in f, and any other value runs the default body,
     * which shows the permission dialog.
     */
    public final int caseIndex;
    /**
     * The three captured slots mean something different in each case and are cast inside f, so a
     * caseIndex paired with values of the wrong types fails with ClassCastException only when f
     * runs.
     */
    public final Object capturedArg0;
    public final Object capturedArg1;
    public final Object capturedArg2;

    /**
     * changed is never read. The scope is stored as the third captured value.
     */
    public ComposeContentLambda(Object capturedArg0, Object capturedArg1, c9.d_2 scope, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedArg0 = capturedArg0;
        this.capturedArg1 = capturedArg1;
        this.capturedArg2 = scope;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Every branch returns c9.a0_2.a, either directly or through the shared return at the end.
        switch (this.caseIndex) {
            case 0: {
                h1.p_2 modifier = (h1.p_2) this.capturedArg0;
                m0.w1_2 state = (m0.w1_2) this.capturedArg1;
                b1.i_2 composableFn = (b1.i_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                w0_2.g(modifier, state, composableFn, composer, r0.p_2.B(385));
                break;
            }
            case 1: {
                androidx.lifecycle.n_2 lifecycleKey = (androidx.lifecycle.n_2) this.capturedArg0;
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) this.capturedArg1;
                q9.a_2 onEvent = (q9.a_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                eb.g_2.a(lifecycleKey, lifecycleOwner, onEvent, composer, r0.p_2.B(7));
                break;
            }
            case 2: {
                h1.p_2 modifier = (h1.p_2) this.capturedArg0;
                r0.u0_2 mutableState = (r0.u0_2) this.capturedArg1;
                b1.i_2 composableFn = (b1.i_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                int changed = (Integer) obj2;
                // The mask's low bit and whether its low two bits differ from 2 decide between
                // emitting and skipping. Example: changed 3 gives S(1, true), and changed 2 gives
                // S(0, false).
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The stored slot value equals r0.j_2.a only when nothing was remembered yet,
                    // so r1_2 is built once and reused by later passes through j0.
                    Object remembered = composer.P();
                    if (remembered == r0.j_2.a) {
                        remembered = new r1_2(mutableState, 1);
                        composer.j0(remembered);
                    }
                    h1.p_2 composedModifier = e2.x_2.m(modifier, (q9.l_2) remembered);
                    e2.p0_2 boxAlignment = u.o_2.d(h1.b_2.d, true);
                    // These steps emit a layout node: d0 opens it, the composer.S field decides
                    // between k(setter) and m0, the r0.p_2.z calls store the policy, locals, key
                    // hash and modifier under the g2.f_2 keys, and p(true) closes the node after
                    // the content.
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(composedModifier, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 setter = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(setter);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(boxAlignment, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(keyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // The content runs inside the open node, before p(true) closes it.
                    composableFn.f(composer, 0);
                    composer.p(true);
                } else {
                    // Skipped passes emit nothing, so the remembered callback and the node are
                    // left as they were.
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 3: {
                r9.r_2 scaleState = (r9.r_2) this.capturedArg0;
                y2_2 listFactory = (y2_2) this.capturedArg1;
                w2_2 scrollScope = (w2_2) this.capturedArg2;
                // obj is the target value. obj2 is only checked to be a Float.
                float value = (Float) obj;
                ((Float) obj2).getClass();
                // The requested delta is value minus scaleState.d. Only the amount
                // scrollScope reports as used is added back. Example: d is 4 and value is 10,
                // so 6 is requested; if 2 is used, d becomes 6, not 10.
                long requestedDelta = listFactory.h(listFactory.d(value - scaleState.d));
                float consumed = listFactory.d(listFactory.g(scrollScope.a.c(scrollScope.a.k, requestedDelta, 1)));
                // Only the consumed part is added, so d stays in step with what the scroll scope
                // accepted.
                scaleState.d += consumed;
                break;
            }
            case 4: {
                app.calling.Contact contact = (app.calling.Contact) this.capturedArg1;
                q9.a_2 onClick = (q9.a_2) this.capturedArg2;
                h1.p_2 modifier = (h1.p_2) this.capturedArg0;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                // The captured values are read in the order the case-4 constructor stores them:
                // modifier in slot 0, contact in slot 1, callback in slot 2.
                app.call2.ChatComposables.ContactItemCard(contact, onClick, modifier, composer, r0.p_2.B(9));
                break;
            }
            case 5: {
                String title = (String) this.capturedArg0;
                q9.l_2 onClick = (q9.l_2) this.capturedArg1;
                String subtitle = (String) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The modifier fills the full width (1.0f) with padding 14 and 11. The text
                    // style's obj field is replaced with the q value read from o0.a0_2.a.
                    b0.k_2.a(title, onClick, u.b_2.q(u.f1_2.c(h1.m_2.a, 1.0f), 14, 11), false,
                            ((g4_2) composer.j(h4_2.a)).k
                            .d(new r2.m0_2(((o0.y_2) composer.j(o0.a0_2.a)).q, 0L, null, 0L, 0, 0L, 16777214)), null,
                            null, true, 0, 0, null, null, null, null,
                            b1.o_2.d(405690209, new a3.a_2(7, title, subtitle), composer), composer, 100663680, 196608, 32472);
                } else {
                    // Reached when the mask check fails, leaving the title row's previous output
                    // in place.
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 6: {
                h1.p_2 modifier = (h1.p_2) this.capturedArg0;
                a0.d_2 paddingValues = (a0.d_2) this.capturedArg1;
                b1.i_2 composableFn = (b1.i_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                // The first two captured values are cast to app.ui types here, so they must be
                // instances of Modifier and CornerShape or this case throws.
                ProductComponents.CircleBadge((app.ui.modifier.Modifier) modifier, (app.ui.shape.CornerShape) paddingValues, composableFn, composer, r0.p_2.B(391));
                break;
            }
            case 7: {
                String digits = (String) this.capturedArg0;
                app.call2.SendStatus sendStatus = (app.call2.SendStatus) this.capturedArg1;
                q9.l_2 onRetry = (q9.l_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                CallScreenKt.SendStatusRow(digits, sendStatus, onRetry, composer, r0.p_2.B(3073));
                break;
            }
            case 8: {
                app.call.AudioDevice device = (app.call.AudioDevice) this.capturedArg0;
                app.call.AudioDevice candidate = (app.call.AudioDevice) this.capturedArg1;
                app.call2.HomeState homeState = (app.call2.HomeState) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.m_2 companion = h1.m_2.a;
                    h1.p_2 padded = u.b_2.q(companion, 16, 14);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 setter = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(setter);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(rowPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(keyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // The test uses reference equality, so two distinct but equal AudioDevice
                    // objects take the spinner branch.
                    if (device == candidate) {
                        // Each branch opens a group with its own key and closes it with p(false),
                        // which keeps the two alternatives apart between passes.
                        composer.a0(695212564);
                        o0.f2_2.a(u.f1_2.i(companion, 18), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.a0(695348003);
                        // Selection is judged against homeState's current device, not against
                        // the constructor's device.
                        ProductComponents.ProgressSpinner(homeState.callAudio.selectedRoute == candidate, composer, 0);
                        composer.p(false);
                    }
                    // The label comes from audioDeviceLabel(candidate) and sits after the
                    // indicator inside the same row.
                    t3_2.b(CallScreenKt.audioDeviceLabel(candidate), u.b_2.t(companion, 12, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, ((g4_2) composer.j(h4_2.a)).j, composer, 48, 0, 131068);
                    // Closes the row node opened by d0.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 9: {
                String text = (String) this.capturedArg0;
                app.call.CallOperationState operation = (app.call.CallOperationState) this.capturedArg1;
                q9.a_2 onDismiss = (q9.a_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.p_2 padded = u.b_2.q(h1.m_2.a, 17, 13);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 setter = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(setter);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(rowPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(keyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // The weight is the constant 1.0f, so this check always passes and the error
                    // call never runs.
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    t3_2.b(text, new u.q0_2(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(h4_2.a)).k, composer, 0, 0, 131068);
                    // Both branches open a group with a different key, and the single p(false)
                    // after them closes whichever group was opened before p(true) closes the row.
                    if (operation.dismissible) {
                        composer.a0(-764960981);
                        // The dismiss action is only emitted when the operation is dismissible;
                        // otherwise the row holds the text alone.
                        o0.h2_2.g(onDismiss, null, false, null, null, null, app.call2.ChatComposables.operationDismissLabel, composer, 805306368, 510);
                    } else {
                        composer.a0(1948178534);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            default: {
                // Runs for every caseIndex outside 0 through 9.
                app.call2.CallPermissionPrompt callPermissionPrompt = (app.call2.CallPermissionPrompt) this.capturedArg0;
                q9.a_2 onAllow = (q9.a_2) this.capturedArg1;
                q9.a_2 onDismiss = (q9.a_2) this.capturedArg2;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                CallScreenKt.CallPermissionDialog(callPermissionPrompt, onAllow, onDismiss, composer, r0.p_2.B(1));
                break;
            }
        }
        return c9.a0_2.a;
    }

    /**
     * This constructor always selects case 4; changed is never read.
     */
    public ComposeContentLambda(app.calling.Contact contact, q9.a_2 onClick, h1.p_2 modifier, int changed) {
        // Only contact, callback and modifier are captured; their slot order matches the casts in
        // case 4 of f.
        this.caseIndex = 4;
        this.capturedArg1 = contact;
        this.capturedArg2 = onClick;
        this.capturedArg0 = modifier;
    }

    /**
     * caseIndex is taken directly from the argument, with no range check.
     */
    public ComposeContentLambda(Object capturedArg0, Object capturedArg1, Object capturedArg2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedArg0 = capturedArg0;
        this.capturedArg1 = capturedArg1;
        this.capturedArg2 = capturedArg2;
    }
}
