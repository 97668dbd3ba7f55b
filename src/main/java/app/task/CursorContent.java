/*
 * Composable callback that wraps an inner text-field body and hands it to a host composable. When
 * f runs and composer.S allows it, the seventeen captured values other than host are packed into
 * an InnerTextFieldContent, wrapped by b1.o_2.d under a fixed key and passed to host.e; otherwise
 * composer.V is called.
 */
package app.task;

public final class CursorContent implements q9.p_2 {

    /**
     * Receives the wrapped content; it is the only field not forwarded to InnerTextFieldContent.
     */
    public final b1.i_2 host;

    public final NotificationStatus viewModel;

    public final r2.m0_2 state;

    public final int startIndex;

    public final int endIndex;

    public final LayoutState scroller;

    public final w2.w_2 transformed;

    public final w2.e0_2 observableTransformation;

    public final h1.p_2 textStyle;

    public final h1.p_2 leading;

    public final h1.p_2 matcher;

    public final h1.p_2 spanResolver;

    public final y.c_2 presenter;

    public final m0.w1_2 text;

    public final boolean enabled;

    public final q9.l_2 trigger;

    public final w2.p_2 toggle;

    public final d3.c_2 contentDescription;

    /**
     * Stores every argument as given, with no checks; all but host are only read in f.
     */
    public CursorContent(b1.i_2 host, NotificationStatus viewModel, r2.m0_2 state, int startIndex, int endIndex, LayoutState scroller, w2.w_2 transformed, w2.e0_2 observableTransformation, h1.p_2 textStyle, h1.p_2 leading, h1.p_2 matcher, h1.p_2 spanResolver, y.c_2 presenter, m0.w1_2 text, boolean enabled, q9.l_2 trigger, w2.p_2 toggle, d3.c_2 contentDescription) {
        this.host = host;
        this.viewModel = viewModel;
        this.state = state;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.scroller = scroller;
        this.transformed = transformed;
        this.observableTransformation = observableTransformation;
        this.textStyle = textStyle;
        this.leading = leading;
        this.matcher = matcher;
        this.spanResolver = spanResolver;
        this.presenter = presenter;
        this.text = text;
        this.enabled = enabled;
        this.trigger = trigger;
        this.toggle = toggle;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = (Integer) obj2;
        // Skips work through composer.S on the low changed bits, like the other composable
        // callbacks here.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Argument order must match the InnerTextFieldContent constructor, viewModel first and
            // contentDescription last; host is left out because it is the receiver below.
            b1.i_2 content = b1.o_2.d(-44346382, new InnerTextFieldContent(this.viewModel, this.state, this.startIndex, this.endIndex, this.scroller, this.transformed, this.observableTransformation, this.textStyle, this.leading, this.matcher, this.spanResolver, this.presenter, this.text, this.enabled, this.trigger, this.toggle, this.contentDescription), composer);
            // A fixed value of 6 is passed to host.e, independent of the incoming changed bits.
            Integer changedFlags = 6;
            this.host.e(content, composer, changedFlags);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
