package app.call2;

import app.dial.CallDialState;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;

/**
 * Holds every argument of one CallDialScreenKt.HomeScreen call so the same call can be replayed later through
 * f. The same-typed callbacks and ints are told apart only by their position.
 */
public final class SignInScreenLambda
implements q9.p_2 {
    public final int kind;
    public final HomeState $scope;
    public final LocalTimeDisplay $host;
    public final NotificationAccessState $navigator;
    public final boolean $showIcon;
    public final boolean $busy;
    public final q9.a_2 $title;
    public final q9.a_2 $subtitle;
    public final q9.l_2 $onClick;
    public final q9.a_2 $label;
    public final q9.a_2 $hint;
    public final q9.r_2 $onValue;
    public final q9.r_2 $onChange;
    public final q9.p_2 $content;
    public final q9.q_2 $onDismiss;
    public final q9.a_2 $icon;
    public final q9.q_2 $onConfirm;
    public final q9.r_2 $onInput;
    public final q9.a_2 $placeholder;
    public final q9.a_2 $trailing;
    public final q9.l_2 $onFocus;
    public final q9.l_2 $onBlur;
    public final q9.a_2 $background;
    public final q9.l_2 $onAction;
    public final q9.r_2 $onSelect;
    public final q9.s_2 $onLongPress;
    public final q9.l_2 $onSwipe;
    public final q9.l_2 $onRetry;
    public final q9.p_2 $overlay;
    public final q9.l_2 $onLoad;
    public final q9.a_2 $header;
    public final q9.p_2 $footer;
    public final q9.l_2 $onScroll;
    public final q9.l_2 $onEnd;
    public final boolean $dense;
    public final boolean $loading;
    public final int $maxLines;
    public final q9.a_2 $textStyle;
    public final q9.a_2 $contentColor;
    public final q9.l_2 $onToggle;
    public final q9.p_2 $onValidate;
    public final q9.q_2 $onSubmit;
    public final q9.p_2 $onRemove;
    public final q9.l_2 $onHover;
    public final q9.l_2 $onDrag;
    public final q9.p_2 $actions;
    public final q9.a_2 $shape;
    public final q9.p_2 $divider;
    public final q9.l_2 $onKey;
    public final AppUpdateState $tint;
    public final String $tag;
    public final q9.a_2 $colors;
    public final CallDialState $spacing;
    public final q9.l_2 $onPress;
    public final q9.l_2 $onRelease;
    public final q9.l_2 $onCancel;
    public final int $paddingStart;
    public final int $paddingTop;
    public final int $paddingEnd;
    public final int $paddingBottom;
    public final int $minWidth;
    public final int $minHeight;
    public final int $maxWidth;
    public final int $maxHeight;
    public final int $gap;
    public final int $elevation;

    public SignInScreenLambda(HomeState homeState, LocalTimeDisplay localTimeDisplay, NotificationAccessState notificationAccessState, boolean bl, boolean bl2, q9.a_2 function0, q9.a_2 function02, q9.l_2 function1, q9.a_2 function03, q9.a_2 function04, q9.r_2 function4, q9.r_2 function42, q9.p_2 function2, q9.q_2 function3, q9.a_2 function05, q9.q_2 function32, q9.r_2 function43, q9.a_2 function06, q9.a_2 function07, q9.l_2 function12, q9.l_2 function13, q9.a_2 function08, q9.l_2 function14, q9.r_2 function44, q9.s_2 action4, q9.l_2 function15, q9.l_2 function16, q9.p_2 function22, q9.l_2 function17, q9.a_2 function09, q9.p_2 function23, q9.l_2 function18, q9.l_2 function19, boolean bl3, boolean bl4, int n, q9.a_2 function010, q9.a_2 function011, q9.l_2 function110, q9.p_2 function24, q9.q_2 function33, q9.p_2 function25, q9.l_2 function111, q9.l_2 function112, q9.p_2 function26, q9.a_2 function012, q9.p_2 function27, q9.l_2 function113, AppUpdateState appUpdateState, String string2, q9.a_2 function013, CallDialState callDialState, q9.l_2 function114, q9.l_2 function115, q9.l_2 function116, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9, int n10, int n11, int n12) {
        // kind comes from the last constructor argument (n12), not the first. Every other argument
        // maps to a field in declaration order.
        this.kind = n12;
        this.$scope = homeState;
        this.$host = localTimeDisplay;
        this.$navigator = notificationAccessState;
        this.$showIcon = bl;
        this.$busy = bl2;
        this.$title = function0;
        this.$subtitle = function02;
        this.$onClick = function1;
        this.$label = function03;
        this.$hint = function04;
        this.$onValue = function4;
        this.$onChange = function42;
        this.$content = function2;
        this.$onDismiss = function3;
        this.$icon = function05;
        this.$onConfirm = function32;
        this.$onInput = function43;
        this.$placeholder = function06;
        this.$trailing = function07;
        this.$onFocus = function12;
        this.$onBlur = function13;
        this.$background = function08;
        this.$onAction = function14;
        this.$onSelect = function44;
        this.$onLongPress = action4;
        this.$onSwipe = function15;
        this.$onRetry = function16;
        this.$overlay = function22;
        this.$onLoad = function17;
        this.$header = function09;
        this.$footer = function23;
        this.$onScroll = function18;
        this.$onEnd = function19;
        this.$dense = bl3;
        this.$loading = bl4;
        this.$maxLines = n;
        this.$textStyle = function010;
        this.$contentColor = function011;
        this.$onToggle = function110;
        this.$onValidate = function24;
        this.$onSubmit = function33;
        this.$onRemove = function25;
        this.$onHover = function111;
        this.$onDrag = function112;
        this.$actions = function26;
        this.$shape = function012;
        this.$divider = function27;
        this.$onKey = function113;
        this.$tint = appUpdateState;
        this.$tag = string2;
        this.$colors = function013;
        this.$spacing = callDialState;
        this.$onPress = function114;
        this.$onRelease = function115;
        this.$onCancel = function116;
        this.$paddingStart = n2;
        this.$paddingTop = n3;
        this.$paddingEnd = n4;
        this.$paddingBottom = n5;
        this.$minWidth = n6;
        this.$minHeight = n7;
        this.$maxWidth = n8;
        this.$maxHeight = n9;
        this.$gap = n10;
        this.$elevation = n11;
    }

    // Every kind re-renders the call screen with the captured arguments.
    @Override
    public final Object f(Object object, Object object2) {
        r0.e0_2 composer = (r0.e0_2) object;
        // Only $paddingEnd has its lowest bit forced on before B, so 6 becomes 7 and 7 stays 7.
        // The next five values go through B unchanged.
        int n = r0.p_2.B(this.$paddingEnd | 1);
        int n2 = r0.p_2.B(this.$paddingBottom);
        int n3 = r0.p_2.B(this.$minWidth);
        int n4 = r0.p_2.B(this.$minHeight);
        int n5 = r0.p_2.B(this.$maxWidth);
        int n6 = r0.p_2.B(this.$maxHeight);
        // The composer sits between $paddingTop and the six values derived above. $gap and
        // $elevation follow raw. Swapping any of these ints still compiles, so keep the order
        // exactly as HomeScreen declares it.
        CallDialScreenKt.HomeScreen(this.$scope, this.$host, this.$navigator, this.$showIcon, this.$busy, this.$title, this.$subtitle, this.$onClick, this.$label, this.$hint, this.$onValue, this.$onChange, this.$content, this.$onDismiss, this.$icon, this.$onConfirm, this.$onInput, this.$placeholder, this.$trailing, this.$onFocus, this.$onBlur, this.$background, this.$onAction, this.$onSelect, this.$onLongPress, this.$onSwipe, this.$onRetry, this.$overlay, this.$onLoad, this.$header, this.$footer, this.$onScroll, this.$onEnd, this.$dense, this.$loading, this.$maxLines, this.$textStyle, this.$contentColor, this.$onToggle, this.$onValidate, this.$onSubmit, this.$onRemove, this.$onHover, this.$onDrag, this.$actions, this.$shape, this.$divider, this.$onKey, this.$tint, this.$tag, this.$colors, this.$spacing, this.$onPress, this.$onRelease, this.$onCancel, this.$paddingStart, this.$paddingTop, composer, n, n2, n3, n4, n5, n6, this.$gap, this.$elevation);
        // The second argument of f is never read, and the same result comes back for every kind.
        return c9.a0_2.a;
    }
}
