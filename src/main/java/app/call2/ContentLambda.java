/*
 * Builds dial pad content from two state holders, a device, a HomeState and a click handler. Each
 * run reads the current text, keeps three callback objects across runs, and hands everything to
 * DialPadContent.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.task.StateSetterLambda;
import java.util.ArrayList;

/**
 * Extracted dial composable.
 */
public final class ContentLambda implements q9.q_2 {
  public final r0.u0_2 state;
  public final ArrayList items;
  public final AccessibleDevice callData;
  public final boolean enabled;
  public final r0.u0_2 selected;
  public final HomeState callInfo;
  public final q9.q_2 onClick;
  public final boolean muted;

  public ContentLambda(
      r0.u0_2 state,
      ArrayList items,
      AccessibleDevice callData,
      boolean enabled,
      r0.u0_2 selected,
      HomeState callInfo,
      q9.q_2 onClick,
      boolean muted) {
    this.state = state;
    this.items = items;
    this.callData = callData;
    this.enabled = enabled;
    this.selected = selected;
    this.callInfo = callInfo;
    this.onClick = onClick;
    this.muted = muted;
  }

  @Override
  public final Object e(Object scopeObject, Object composerObject, Object changed) {
    w.d_2 scope = (w.d_2) scopeObject;
    r0.e0_2 composer = (r0.e0_2) composerObject;
    int i = (Integer) changed;
    if (composer.S(i & 1, (i & 17) != 16)) {
      r0.u0_2 state = this.state;
      // The holder's value must be a String, or the cast throws ClassCastException.
      String dialpadExpanded = (String) state.getValue();
      boolean invalid = composer.f(state);
      Object obj = composer.P();
      r0.c_2 empty = r0.j_2.a;
      // A new StateSetterLambda is made only when f(state) is true or P() returned the r0.j_2.a
      // marker; otherwise the object from P() is reused. The selection handler below follows the
      // same rule.
      if (invalid || obj == empty) {
        obj = new StateSetterLambda(state, 23);
        composer.j0(obj);
      }
      q9.l_2 onValidate = (q9.l_2) obj;
      r0.u0_2 selected = this.selected;
      boolean invalid2 = composer.f(selected);
      Object obj2 = composer.P();
      if (invalid2 || obj2 == empty) {
        obj2 = new StateSetterLambda(selected, 24);
        composer.j0(obj2);
      }
      q9.l_2 onSelectContact = (q9.l_2) obj2;
      // The busy flag comes from the stage of callInfo's current call operation.
      boolean isBusy = CallScreenKt.isBusyState(this.callInfo.callOperation.stage);
      AccessibleDevice callData = this.callData;
      boolean invalid3 = composer.f(callData);
      q9.q_2 onClick = this.onClick;
      // Non-short-circuit | makes every f and g check run even after one is true. The save action
      // is rebuilt when any check for callData, onClick, state or muted is true.
      boolean changedAny = invalid3 | composer.f(onClick) | composer.f(state);
      boolean muted = this.muted;
      boolean changedAll = changedAny | composer.g(muted);
      Object remembered = composer.P();
      if (changedAll || remembered == empty) {
        // state is cast to app.ui.MutableState, so the holder passed in must be of that type.
        remembered = new SaveContactAction(callData, onClick, muted, (app.ui.MutableState) state);
        composer.j0(remembered);
      }
      q9.a_2 onSave = (q9.a_2) remembered;
      CallScreenKt.DialPadContent(dialpadExpanded, onValidate, this.items, callData, this.enabled, onSelectContact, isBusy, onSave, composer, 0);
    } else {
      composer.V();
    }
    return c9.a0_2.a;
  }
}
