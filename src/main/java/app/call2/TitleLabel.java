/*
 * Renders one of two texts from a SignedOut value, chosen by the kind fixed at construction. Kind
 * 0 shows its message; any other kind shows a progress indicator or a fixed label, depending on
 * its busy flag.
 */
package app.call2;

/**
 * Extracted call surface composable: the signed-out message, or the login button label
 * with a progress indicator while busy.
 */
public final class TitleLabel implements q9.q_2 {
  public final int kind;
  public final SignedOut label;

  public TitleLabel(SignedOut label, int kind) {
    this.kind = kind;
    this.label = label;
  }

  @Override
  public final Object e(Object scopeObject, Object composerObject, Object changed) {
    switch (kind) {
      case 0: {
        l.a0_2 scope = (l.a0_2) scopeObject;
        r0.e0_2 composer = (r0.e0_2) composerObject;
        // Kind 0 never checks the change mask; a null message is shown as an empty string, with 12
        // of top padding.
        String oauthError = this.label.message;
        float topPadding = 12;
        o0.t3_2.b(oauthError == null ? "" : oauthError, u.b_2.t(h1.m_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13), ((o0.y_2) composer.j(o0.a0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(o0.h4_2.a)).k, composer, 48, 0, 131064);
        return c9.a0_2.a;
      }
      default: {
        u.d1_2 scope = (u.d1_2) scopeObject;
        r0.e0_2 composer = (r0.e0_2) composerObject;
        int i = (Integer) changed;
        if (composer.S(i & 1, (i & 17) != 16)) {
          // busy is read on every run, so changing it swaps the indicator and the label. Each
          // branch has its own a0 key, and both share the p(false) below.
          if (this.label.busy) {
            composer.a0(404528885);
            o0.f2_2.a(u.f1_2.i(h1.m_2.a, 20), ((o0.y_2) composer.j(o0.a0_2.a)).b, 2, 0L, 0, 0.0F, composer, 390, 56);
          } else {
            composer.a0(404807637);
            o0.t3_2.b("\u767b\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
          }
          composer.p(false);
        } else {
          composer.V();
        }
        return c9.a0_2.a;
      }
    }
  }
}
