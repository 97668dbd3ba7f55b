/*
 * Serves three dialog pieces from one class: the constructor used fixes kind, and f switches on
 * it. The untyped first, second and third fields hold different things for each kind and are cast
 * back in f, so each case depends on the matching constructor having filled them.
 */
package app.call2;

/**
 * Composable lambda for dialog parts; {@code kind} selects the confirm button, the titled
 * sheet or the option row.
 */
public final class DialogLambda implements q9.p_2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean loading;
  /**
   * For kinds 0 and 1 this is the weight argument; for kind 2 it holds that constructor's changed
   * flags.
   */
  public final int weight;
  public final q9.a_2 onClick;

  public DialogLambda(int weight, q9.a_2 onClick, r0.u0_2 first, r0.u0_2 second, r0.a1_2 third, boolean loading) {
    this.kind = 0;
    this.weight = weight;
    this.onClick = onClick;
    this.first = first;
    this.second = second;
    this.third = third;
    this.loading = loading;
  }

  public DialogLambda(String title, String code, q9.l_2 onCodeChange, boolean loading, int weight, q9.a_2 onConfirm, int changed) {
    this.kind = 1;
    this.first = title;
    this.second = code;
    this.third = onCodeChange;
    this.loading = loading;
    this.weight = weight;
    this.onClick = onConfirm;
  }

  public DialogLambda(String title, NavIcon item, boolean loading, q9.a_2 onClick, h1.p_2 modifier, int changed) {
    this.kind = 2;
    this.first = title;
    this.second = item;
    this.loading = loading;
    this.onClick = onClick;
    this.third = modifier;
    this.weight = changed;
  }

  @Override
  public final Object f(Object composerObject, Object changed) {
    switch (this.kind) {
      case 0: {
        r0.u0_2 first = (r0.u0_2) this.first;
        r0.u0_2 second = (r0.u0_2) this.second;
        r0.a1_2 third = (r0.a1_2) this.third;
        r0.e0_2 composer = (r0.e0_2) composerObject;
        int it = (Integer) changed;
        // Example: mask 2 gives (2 & 3) == 2, so S receives false as its second argument; masks 0
        // and 3 give true.
        if (composer.S(it & 1, (it & 3) != 2)) {
          // The BusyAction is rebuilt only when d(weight) or f(onClick) is true, or P() returned
          // the marker. first and second must be app.ui.MutableState and third must be
          // app.ui.Animatable, or the casts throw.
          int weight = this.weight;
          boolean weightChanged = composer.d(weight);
          q9.a_2 onClick = this.onClick;
          boolean invalid = weightChanged | composer.f(onClick);
          Object action = composer.P();
          if (invalid || action == r0.j_2.a) {
            BusyAction buttonAction = new BusyAction(weight, onClick::b, (app.ui.MutableState) first, (app.ui.MutableState) second,
                (app.ui.Animatable) third);
            composer.j0(buttonAction);
            action = buttonAction;
          }
          o0.h2_2.b((q9.a_2) action, null, false, null, null, null, null, null, null,
              b1.o_2.d(-2044446448, new ActionButtonContent(loading, 1), composer), composer, 805306368, 510);
        } else {
          composer.V();
        }
        return c9.a0_2.a;
      }
      case 1: {
        String title = (String) this.first;
        String code = (String) this.second;
        q9.l_2 onCodeChange = (q9.l_2) this.third;
        r0.e0_2 composer = (r0.e0_2) composerObject;
        // Kind 1 ignores the incoming changed value and always derives its flags from the constant
        // 24967.
        int flags = r0.p_2.B(24967);
        CallScreenKt.TitledSheet(title, code, onCodeChange, this.loading, this.weight, this.onClick, composer, flags);
        break;
      }
      default: {
        String title = (String) this.first;
        NavIcon item = (NavIcon) this.second;
        h1.p_2 modifier = (h1.p_2) this.third;
        r0.e0_2 composer = (r0.e0_2) composerObject;
        // Bit 0 is set on the stored flags before B. Example: stored 6 becomes 7, while 7 stays 7.
        int flags = r0.p_2.B(this.weight | 1);
        CallScreenKt.CallPanel(title, item, this.loading, this.onClick, modifier, composer, flags);
        break;
      }
    }
    return c9.a0_2.a;
  }
}
