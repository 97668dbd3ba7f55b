package app.call2;

import app.notifications.NotificationAccessState;
import app.screen.CallScreenContent;
import app.update.AppUpdateState;

/**
 * Extracted call surface composable.
 */
public final class CallBanner implements q9.q_2 {
  public final NotificationAccessState state;
  public final q9.a_2 onAnswer;
  public final r0.u0_2 banner;
  public final String title;
  public final AppUpdateState callData;

  public CallBanner(
      NotificationAccessState state,
      q9.a_2 onAnswer,
      r0.u0_2 banner,
      String title,
      AppUpdateState callData) {
    this.state = state;
    this.onAnswer = onAnswer;
    this.banner = banner;
    this.title = title;
    this.callData = callData;
  }

  @Override
  public final Object e(Object scopeObject, Object composerObject, Object changed) {
    w.d_2 scope = (w.d_2) scopeObject;
    r0.e0_2 composer = (r0.e0_2) composerObject;
    int i = (Integer) changed;
    if (composer.S(i & 1, (i & 17) != 16)) {
      ProductComponents.CircleBadge(u.f1_2.n(u.f1_2.c(h1.m_2.a, 1.0F), 0.0F, 620, 1), a0.e_2.a(24), b1.o_2.d(1768796989, new CallScreenContent(this.state, this.onAnswer, (app.ui.u0_2) this.banner, this.title, this.callData), composer), composer, 390);
    } else {
      composer.V();
    }
    return c9.a0_2.a;
  }
}
