// Stand-in for a lambda class merged under the name composition.StateAction (a Function0 by kind).
package composition;

/**
 * A remembered click lambda of the message composer: kind 13 (MessageComposeContent's reply
 * action) calls the reply content with the message and the number typed into the number state.
 */
public class StateAction implements functions.Function0 {
    public final kotlin.jvm.functions.Function2 action;
    public final Object item;
    public final app.ui.State state;
    public final int kind;

    public StateAction(kotlin.jvm.functions.Function2 action, Object item, app.ui.State state, int kind) {
        this.action = action;
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(item, state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
