/*
 * Each call of e builds a ProductComponents.CircleBadge whose content is a CallScreenContent made
 * from the five stored fields, given a scope, a composer and an Integer change mask.
 */
package app.call2;

import app.notifications.NotificationAccessState;
import app.screen.CallScreenContent;
import app.update.AppUpdateState;

/**
 * Extracted call surface composable.
 */
public final class CallBanner implements q9.q_2 {
  public final NotificationAccessState notificationState;
  public final q9.a_2 checkForUpdate;
  public final r0.u0_2 licensesShown;
  public final String appVersion;
  public final AppUpdateState updateState;

  public CallBanner(
      NotificationAccessState notificationState,
      q9.a_2 checkForUpdate,
      r0.u0_2 licensesShown,
      String appVersion,
      AppUpdateState updateState) {
    this.notificationState = notificationState;
    this.checkForUpdate = checkForUpdate;
    this.licensesShown = licensesShown;
    this.appVersion = appVersion;
    this.updateState = updateState;
  }

  /**
   * changed must be an Integer and licensesShown an app.ui.u0_2, or a cast throws. Example: mask
   * 16 gives (16 & 17) == 16, so S receives false as its second argument. Mask 0 gives true. Both
   * paths return c9.a0_2.a.
   */
  @Override
  public final Object e(Object scopeObject, Object composerObject, Object changed) {
    w.d_2 scope = (w.d_2) scopeObject;
    r0.e0_2 composer = (r0.e0_2) composerObject;
    int i = (Integer) changed;
    if (composer.S(i & 1, (i & 17) != 16)) {
      ProductComponents.CircleBadge(u.f1_2.n(u.f1_2.c(h1.m_2.a, 1.0F), 0.0F, 620, 1), a0.e_2.a(24), b1.o_2.d(1768796989, new CallScreenContent(this.notificationState, this.checkForUpdate, (app.ui.u0_2) this.licensesShown, this.appVersion, this.updateState), composer), composer, 390);
    } else {
      composer.V();
    }
    return c9.a0_2.a;
  }
}
