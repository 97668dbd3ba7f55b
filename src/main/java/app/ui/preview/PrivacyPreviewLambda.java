/*
 * Implements p_2 by switching f on kind, so one class carries four different bodies. The four
 * constructor slots hold different types for each kind, and each branch casts them back, so a
 * caller must pass values that match the kind it picks. Kinds 0, 1 and 2 are matched exactly, and
 * every other value falls to the privacy branch. Each branch emits content only when composer.S,
 * given bits of changedObject, returns true; otherwise it calls composer.V. Every branch returns
 * c9.a0_2.a.
 */
package app.ui.preview;

import app.call2.AppSection;
import app.call2.CallScreenKt;
import app.call2.HomeState;
import app.call2.LocalTimeDisplay;
import app.call2.MessageConversation;
import app.call2.MessageDirection;
import app.call2.ProductComponents;
import app.call2.TextRowContent;
import app.calling.AccessibleDevice;
import app.calling.Utils;
import app.draw.MultiLambda;
import app.privacy.PrivacySettings;
import app.task.ActionDispatcher;
import app.task.StateSetterLambda;

import app.permissions.i_2;
import app.permissions.m_2;

import e2.p0_2;
import e2.x_2;

import g2.a0_2;

import java.time.Instant;
import java.util.List;

import app.ui.widget.f3_2;
import app.ui.widget.g4_2;
import app.ui.widget.h4_2;
import app.ui.widget.t3_2;
import app.ui.widget.y_2;

import o1.t_2;

import q9.l_2;
import q9.p_2;

import app.ui.a1_2;
import app.ui.e0_2;
import app.ui.h2_2;
import app.ui.j_2;
import app.ui.u0_2;

import u.b1_2;
import u.c1_2;
import u.d1_2;
import u.f1_2;
import u.h_2;
import u.o_2;
import u.r_2;
import u.s_2;
import u.u_2;

// Composable bodies selected by kind: a measured box, a conversation row, the home section and the privacy settings.
public final class PrivacyPreviewLambda implements p_2 {
    /**
     * Chooses the branch in f: 0, 1 and 2 select their own cases, and any other int, negatives
     * included, selects the default privacy branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. sessionState is a modifier for 0, an optional
     * title for 1, a HomeState for 2 and PrivacySettings otherwise, and the next three fields are
     * recast the same way in each branch.
     */
    public final Object sessionState;
    public final Object settings;
    public final Object navigator;
    public final Object conversation;

    /**
     * Stores the arguments without checks; kind comes last even though it decides how the first
     * four are read. Null is handled only where a branch tests for it, namely the title and the
     * device in kind 1.
     */
    public PrivacyPreviewLambda(Object sessionState, Object settings, Object navigator, Object conversation, int kind) {
        this.kind = kind;
        this.sessionState = sessionState;
        this.settings = settings;
        this.navigator = navigator;
        this.conversation = conversation;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                h1.p_2 modifier = (h1.p_2) this.sessionState;
                u0_2 mutableState = (u0_2) this.settings;
                i_2 composableFn = (i_2) this.navigator;
                AnimationHost animationHost = (AnimationHost) this.conversation;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                // The bit test feeds composer.S: changedObject 2 gives S(0, false) and 3 gives
                // S(1, true). The body runs only when S returns true; otherwise V is called and
                // nothing else is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object onPositioned = composer.P();
                    r0.c_2 empty = j_2.a;
                    // The StateSetterLambda over mutableState is built only when P() returns the
                    // very j_2.a instance, an identity check rather than equals, and the new
                    // object is then passed to j0.
                    if (onPositioned == empty) {
                        onPositioned = new StateSetterLambda(mutableState, 3);
                        composer.j0(onPositioned);
                    }
                    // The callback taken from that slot is attached to the caller's modifier
                    // through x_2.m, so it is part of the modifier materialized for the node
                    // below.
                    h1.p_2 positionedModifier = x_2.m(modifier, (l_2) onPositioned);
                    p0_2 measurePolicy = o_2.d(h1.b_2.d, true);
                    int keyHash = Long.hashCode(composer.T);
                    m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(positionedModifier, composer);
                    a0_2 nodeConstructor = g2.f_2.b;
                    // Node sequence used for every node in this file: d0, then k with
                    // nodeConstructor or m0 depending on the composer.S field, then the z writes
                    // for policy, locals and key hash, the v call, and the modifier. Each d0 is
                    // matched by one later p(true).
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(keyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // composableFn is invoked with 0 before the AnimationHost content, so its
                    // output comes first inside this node.
                    composableFn.f(composer, 0);
                    // Second slot read under the same identity check: an ActionDispatcher over the
                    // same mutableState, passed to animationHost.Content as its q9.a_2 action.
                    Object action = composer.P();
                    if (action == empty) {
                        action = new ActionDispatcher(mutableState, 3);
                        composer.j0(action);
                    }
                    animationHost.Content((q9.a_2) action, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            // Kind 1: sessionState is a nullable String title, settings a MessageConversation,
            // navigator a LocalTimeDisplay and conversation a nullable AccessibleDevice.
            // counterpart is read before the composer.S check, so a null settings throws even when
            // the body would be skipped.
            case 1: {
                String title = (String) this.sessionState;
                MessageConversation messageConversation = (MessageConversation) this.settings;
                String counterpart = messageConversation.counterpart;
                LocalTimeDisplay localTimeDisplay = (LocalTimeDisplay) this.navigator;
                AccessibleDevice accessibleDevice = (AccessibleDevice) this.conversation;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    h1.p_2 rowModifier = u.b_2.q(modifierCompanion, 13, 11);
                    h1.f_2 centerVertically = h1.b_2.n;
                    r_2 horizontalStart = h_2.a;
                    // Four nodes nest here: an outer row, a column inside it, and then a header
                    // row and a preview row inside the column. The header's p(true) follows its
                    // content, and the last three p(true) calls match the preview row, the column
                    // and the outer row in that order.
                    c1_2 rowPolicy = b1_2.a(horizontalStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    m_2 rowLocals = composer.l();
                    h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                    a0_2 nodeConstructor = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    g2.e_2 setMeasurePolicy = g2.f_2.e;
                    r0.p_2.z(rowPolicy, setMeasurePolicy, composer);
                    g2.e_2 setLocals = g2.f_2.d;
                    r0.p_2.z(rowLocals, setLocals, composer);
                    Integer rowKeyHashValue = rowKeyHash;
                    g2.e_2 setKeyHash = g2.f_2.f;
                    r0.p_2.z(rowKeyHashValue, setKeyHash, composer);
                    g2.d_2 setKeyHashIfNeeded = g2.f_2.g;
                    r0.p_2.v(composer, setKeyHashIfNeeded);
                    g2.e_2 setModifier = g2.f_2.c;
                    r0.p_2.z(rowMaterialized, setModifier, composer);
                    // Only null falls back to counterpart; an empty but non-null title is still
                    // used as the avatar name.
                    String avatarName;
                    if (title == null) {
                        avatarName = counterpart;
                    } else {
                        avatarName = title;
                    }
                    ProductComponents.InitialAvatar(avatarName, f1_2.i(modifierCompanion, 47), false, composer, 48, 4);
                    h1.p_2 columnModifier = d1_2.a(u.b_2.t(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14), 1.0F);
                    u_2 columnPolicy = s_2.a(h_2.c, h1.b_2.p, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    m_2 columnLocals = composer.l();
                    h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, setMeasurePolicy, composer);
                    r0.p_2.z(columnLocals, setLocals, composer);
                    // The column and the inner rows pass the key hash through
                    // Utils.setCompositeKeyHash, where the outer row uses the separate z and v
                    // calls.
                    Utils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                    r0.p_2.z(columnMaterialized, setModifier, composer);
                    c1_2 headerPolicy = b1_2.a(horizontalStart, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.T);
                    m_2 headerLocals = composer.l();
                    h1.p_2 headerMaterialized = h1.a_2.c(modifierCompanion, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(headerPolicy, setMeasurePolicy, composer);
                    r0.p_2.z(headerLocals, setLocals, composer);
                    Utils.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                    r0.p_2.z(headerMaterialized, setModifier, composer);
                    // Same title-or-counterpart choice as avatarName, evaluated again for the
                    // header text.
                    String displayName = title == null ? counterpart : title;
                    h1.p_2 nameModifier = d1_2.a(modifierCompanion, 1.0F);
                    h2_2 typographyLocal = h4_2.a;
                    t3_2.b(displayName, nameModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            ((g4_2) composer.j(typographyLocal)).h, composer, 0, 24960, 110588);
                    Instant timestamp = messageConversation.getLastMessage().at;
                    // The instant is placed in localTimeDisplay.zoneId before the shared
                    // timeFormat is applied, so the shown time follows that zone and not the
                    // system default.
                    String time = LocalTimeDisplay.timeFormat.format(timestamp.atZone(localTimeDisplay.zoneId));
                    // This gap of 8 is reused both for the time's padding and for the chip's
                    // padding further down.
                    float smallGap = 8;
                    h1.p_2 timeModifier = u.b_2.t(modifierCompanion, smallGap, 0.0F, 0.0F, 0.0F, 14);
                    h2_2 colorSchemeLocal = o0.a0_2.a;
                    t3_2.b(time, timeModifier, ((y_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(typographyLocal)).o, composer, 48, 0, 131064);
                    // The unread badge is drawn only when unreadCount is above zero. Both paths
                    // call a0 with their own key, and the p(false) after the if matches whichever
                    // one ran.
                    if (messageConversation.unreadCount > 0) {
                        composer.a0(-2139547010);
                        f3_2.a(u.b_2.t(modifierCompanion, 7, 0.0F, 0.0F, 0.0F, 14), a0.e_2.a, ((y_2) composer.j(colorSchemeLocal)).a, 0L, 0.0F, 0.0F,
                                null, b1.o_2.d(-326438468, new MultiLambda(28, messageConversation), composer), composer, 12582918, 120);
                    } else {
                        composer.a0(2134523868);
                    }
                    composer.p(false);
                    composer.p(true);
                    u.b_2.d(f1_2.e(modifierCompanion, 4), composer);
                    c1_2 previewPolicy = b1_2.a(horizontalStart, centerVertically, composer, 48);
                    int previewKeyHash = Long.hashCode(composer.T);
                    m_2 previewLocals = composer.l();
                    h1.p_2 previewMaterialized = h1.a_2.c(modifierCompanion, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(previewPolicy, setMeasurePolicy, composer);
                    r0.p_2.z(previewLocals, setLocals, composer);
                    Utils.setCompositeKeyHash(previewKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                    r0.p_2.z(previewMaterialized, setModifier, composer);
                    // Outgoing last messages get a fixed prefix and all others get none. An empty
                    // body is replaced by a fixed placeholder, so the preview text is never just
                    // the prefix.
                    String prefix = messageConversation.getLastMessage().direction == MessageDirection.Outgoing ? "\u4f60\uff1a" : "";
                    String body = messageConversation.getLastMessage().body;
                    t3_2.b(prefix + String.valueOf(body.length() == 0 ? "\uff08\u7a7a\u6d88\u606f\uff09" : body),
                            d1_2.a(modifierCompanion, 1.0F), ((y_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            ((g4_2) composer.j(typographyLocal)).k, composer, 0, 24960, 110584);
                    String deviceLabel;
                    // A non-empty lineLabel is used as is, and a null device gives no device part
                    // at all.
                    if (accessibleDevice != null) {
                        deviceLabel = accessibleDevice.lineLabel;
                        if (deviceLabel.length() == 0) {
                            // Fall back to the last four digits of the number.
                            String lastDigits = z9.i_2.R0(4, accessibleDevice.lineNumber);
                            // When R0 yields an empty string, the fixed fallback label is used
                            // instead of the prefix joined to nothing.
                            if (lastDigits.length() <= 0) {
                                lastDigits = null;
                            }
                            if (lastDigits != null) {
                                deviceLabel = "\u5c3e\u53f7 ".concat(lastDigits);
                            } else {
                                deviceLabel = "\u53f7\u7801";
                            }
                        }
                        if (deviceLabel.length() <= 0) {
                            deviceLabel = null;
                        }
                    } else {
                        deviceLabel = null;
                    }
                    // The device label and a non-empty subject are each passed as null when
                    // absent, put into the array given to t3.d_2.H, and handed to d9.m_2.s0 with
                    // the separator string.
                    String label = messageConversation.getLastMessage().subject;
                    String chipText = d9.m_2.s0(t3.d_2.H(new String[]{deviceLabel, label.length() > 0 ? label : null}), " \u00b7 ", null,
                            null, null, 62);
                    // The chip is emitted only when the resulting text is non-empty, and each path
                    // calls a0 with its own key before the shared p(false).
                    if (chipText.length() > 0) {
                        composer.a0(441724517);
                        f3_2.a(f1_2.n(u.b_2.t(modifierCompanion, smallGap, 0.0F, 0.0F, 0.0F, 14), 0.0F, 128, 1), a0.e_2.a(10),
                                t_2.b(0.72F, ((y_2) composer.j(colorSchemeLocal)).c), 0L, 0.0F, 0.0F, null,
                                b1.o_2.d(134632307, new TextRowContent(chipText, 0), composer), composer, 12582918, 120);
                    } else {
                        composer.a0(419178341);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 2: {
                // Kind 2: sessionState is the HomeState, settings and navigator are the select and
                // action callbacks, and conversation is the a1_2 whose g() picks the section.
                HomeState homeState = (HomeState) this.sessionState;
                l_2 onSelect = (l_2) this.settings;
                q9.a_2 onAction = (q9.a_2) this.navigator;
                a1_2 pageState = (a1_2) this.conversation;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // g() indexes CallScreenKt.sections directly and is read three times. The
                    // first flag is true for 0 and 1, the second for 0 through 2, so an index of 2
                    // yields false and then true.
                    AppSection section = (AppSection) CallScreenKt.sections.get(pageState.g());
                    List list = homeState.devices;
                    String selectedLineId = homeState.selectedLineId;
                    int firstPage = pageState.g();
                    boolean withinFirstTwo = firstPage >= 0 && firstPage < 2;
                    boolean syncing = homeState.syncing;
                    int secondPage = pageState.g();
                    CallScreenKt.ContactListSection(section, list, selectedLineId, withinFirstTwo, syncing, secondPage >= 0 && secondPage < 3,
                            onSelect, onAction, composer, 0);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            default: {
                // Default kind: sessionState is the PrivacySettings, and the other three slots are
                // the change callbacks for the three switch rows, in display order.
                PrivacySettings privacySettings = (PrivacySettings) this.sessionState;
                l_2 onNotificationPreviewChange = (l_2) this.settings;
                l_2 onScreenshotChange = (l_2) this.navigator;
                l_2 onRecentsPreviewChange = (l_2) this.conversation;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    u_2 columnPolicy = s_2.a(h_2.c, h1.b_2.p, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    m_2 localMap = composer.l();
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    h1.p_2 materialized = h1.a_2.c(modifierCompanion, composer);
                    a0_2 nodeConstructor = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(keyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    boolean showNotificationContent = privacySettings.showNotificationContent;
                    boolean showRecentsPreview = privacySettings.showRecentsPreview;
                    // The subtitle is one of two fixed strings chosen by the current flag; the
                    // same flag is the row's checked value and the settings slot is its change
                    // callback.
                    CallScreenKt.SwitchSettingRow("\u901a\u77e5\u5185\u5bb9\u9884\u89c8",
                            showNotificationContent ? "\u663e\u793a\u53f7\u7801\u4e0e\u6d88\u606f\u5185\u5bb9"
                            : "\u4ec5\u663e\u793a\u65b0\u63d0\u9192", showNotificationContent, false, onNotificationPreviewChange, composer, 6, 8);
                    // The same inset of 20 is used by both dividers, which sit between the three
                    // rows.
                    float dividerInset = 20;
                    o0.h2_2.c(u.b_2.r(modifierCompanion, dividerInset, 0.0F, 2), 0.0F, 0L, composer, 6);
                    boolean allowScreenshots = privacySettings.allowScreenshots;
                    CallScreenKt.SwitchSettingRow("\u5141\u8bb8\u5c4f\u5e55\u622a\u56fe",
                            allowScreenshots ? "\u53ef\u4ee5\u4fdd\u5b58\u5e94\u7528\u753b\u9762"
                            : "\u5e94\u7528\u753b\u9762\u5df2\u4fdd\u62a4", allowScreenshots, false, onScreenshotChange, composer, 6, 8);
                    o0.h2_2.c(u.b_2.r(modifierCompanion, dividerInset, 0.0F, 2), 0.0F, 0L, composer, 6);
                    // allowScreenshots is read again here. The third row's checked value is the
                    // AND of both flags, and it passes screenshotsAllowed where the other rows
                    // pass false. For example, screenshots off with recents on shows the row
                    // unchecked, with the first fixed subtitle.
                    boolean screenshotsAllowed = privacySettings.allowScreenshots;
                    // The recents preview only applies while screenshots are allowed.
                    CallScreenKt.SwitchSettingRow("\u6700\u8fd1\u4efb\u52a1\u9884\u89c8",
                            !screenshotsAllowed ? "\u5df2\u968f\u622a\u56fe\u4fdd\u62a4\u9690\u85cf"
                            : showRecentsPreview ? "\u5e94\u7528\u5207\u6362\u65f6\u663e\u793a\u5185\u5bb9"
                            : "\u5e94\u7528\u5207\u6362\u65f6\u9690\u85cf\u5185\u5bb9", screenshotsAllowed && showRecentsPreview, screenshotsAllowed,
                            onRecentsPreviewChange, composer, 6, 0);
                    // This p(true) matches the d0 of the column opened at the top of this branch.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
        }
    }
}
