// Stand-in for Compose foundation's CoreTextField inner text field lambda (the content a decoration
// box gets as innerTextField) under the name app.task.InnerTextFieldContent. The first commit has the
// same lambda as app.task.StyledTextContent (final), so this hands on to it: NotificationStatus is an
// app.task.a1_2 and the scroller a TextFieldScrollerPosition (app.task.b2_2, a LayoutState).
package app.task;

public final class InnerTextFieldContent implements q9.p_2 {
    public final StyledTextContent content;

    public InnerTextFieldContent(NotificationStatus state, r2.m0_2 textStyle, int minLines, int maxLines, LayoutState scroller,
            w2.w_2 value, w2.e0_2 visualTransformation, h1.p_2 cursorModifier, h1.p_2 drawModifier, h1.p_2 onPositionedModifier,
            h1.p_2 magnifierModifier, y.c_2 bringIntoViewRequester, m0.w1_2 manager, boolean showHandleAndMagnifier,
            q9.l_2 onTextLayout, w2.p_2 offsetMapping, d3.c_2 density) {
        // A scroller made under its base name only (no saved orientation state) gets the b2_2 view
        // of its orientation and offset.
        b2_2 position = scroller instanceof b2_2 ? (b2_2) scroller : new b2_2(scroller.orientation, scroller.offsetState.value);
        this.content = new StyledTextContent(state, textStyle, minLines, maxLines, position, value, visualTransformation,
                cursorModifier, drawModifier, onPositionedModifier, magnifierModifier, bringIntoViewRequester, manager,
                showHandleAndMagnifier, onTextLayout, offsetMapping, density);
    }

    @Override
    public Object f(Object composer, Object changed) {
        return content.f(composer, changed);
    }
}
