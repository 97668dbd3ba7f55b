/*
 * Bridges a two-argument callback to ChatComposables.MessagesTab. f ignores the incoming change
 * mask and always passes r0.p_2.B(73) instead.
 */
package app.call2;

/**
 * Wraps fifteen captured values and forwards them to ChatComposables.MessagesTab. The trailing int
 * constructor parameter is not stored.
 */
public final class CallRecordContent implements q9.p_2 {

  public final q9.a_2 onLongClick;
  public final q9.r_2 onSelect;
  public final q9.r_2 onDelete;
  public final q9.a_2 onClick;
  public final q9.p_2 content;
  public final q9.q_2 selection;
  public final q9.q_2 listState;
  public final q9.r_2 onMore;
  public final q9.a_2 onCall;
  public final q9.a_2 onMessage;
  public final q9.l_2 leading;
  public final HomeState modifier;
  public final q9.l_2 trailing;
  public final q9.a_2 onCancel;
  public final LocalTimeDisplay clock;

  /**
   * Parameters are stored in the order MessagesTab expects, not in field declaration order.
   * Several share a type (q9.a_2, q9.r_2, q9.q_2, q9.l_2), so swapping two of them still compiles.
   */
  public CallRecordContent(HomeState homeState, LocalTimeDisplay localTimeDisplay, q9.a_2 function0, q9.a_2 function02, q9.r_2 function4, q9.r_2 function42, q9.p_2 function2, q9.q_2 function3, q9.a_2 function03, q9.q_2 function32, q9.r_2 function43, q9.a_2 function04, q9.a_2 function05, q9.l_2 function1, q9.l_2 function12, int i) {
    this.modifier = homeState;
    this.clock = localTimeDisplay;
    this.onClick = function0;
    this.onLongClick = function02;
    this.onSelect = function4;
    this.onDelete = function42;
    this.content = function2;
    this.selection = function3;
    this.onCancel = function03;
    this.listState = function32;
    this.onMore = function43;
    this.onCall = function04;
    this.onMessage = function05;
    this.leading = function1;
    this.trailing = function12;
  }

  @Override
  public Object f(Object obj, Object obj2) {
    r0.e0_2 $composer = (r0.e0_2) obj;
    ((Number) obj2).intValue();

    // Derived from the constant 73 alone, since the mask read just above is discarded.
    int $dirty = r0.p_2.B(73);

    // Arguments follow the constructor's parameter order and end with the composer and the fixed
    // mask.
    ChatComposables.MessagesTab(this.modifier, this.clock, this.onClick, this.onLongClick, this.onSelect, this.onDelete, this.content, this.selection, this.onCancel, this.listState, this.onMore, this.onCall, this.onMessage, this.leading, this.trailing, $composer, $dirty);
    return c9.a0_2.a;
  }
}
