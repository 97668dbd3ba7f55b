/*
 * Holds one of three composable bodies, chosen at construction. The unused int parameters of the
 * second and third constructors only select an overload, and the overload fixes kind. Kind 0 lays
 * out a glyph avatar, a title, a subtitle and, when flag is false, a button that calls target.
 * Kinds 1 and 2 forward flag and target to ChatComposables.ImportEmptyState and
 * TaskRunner.SelectionHandle with fixed masks. f casts target by kind, so target holds a q9.a_2
 * for kinds 0 and 1 and a TextSelectionHandle for kind 2.
 */
package app.call2;

import app.task.TaskRunner;
import app.textselection.TextSelectionHandle;

// kind 0: empty contact list hint, kind 1: import empty state, kind 2: selection handle.
public final class ContactSheetContent implements q9.p_2 {
  public final int kind;
  public final Object target;
  public final boolean flag;

  public ContactSheetContent(boolean flag, q9.a_2 function0) {
    this.kind = 0;
    this.flag = flag;
    this.target = function0;
  }

  /**
   * Differs from the first constructor only by the unread int, which gives kind 1.
   */
  public ContactSheetContent(boolean flag, q9.a_2 function0, int i) {
    this.kind = 1;
    this.flag = flag;
    this.target = function0;
  }

  public ContactSheetContent(TextSelectionHandle textSelectionHandle, boolean flag, int i) {
    this.kind = 2;
    this.target = textSelectionHandle;
    this.flag = flag;
  }

  @Override
  public Object f(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        {
          q9.a_2 onAdd = (q9.a_2) this.target;
          r0.e0_2 composer = (r0.e0_2) obj;
          int changed = ((Number) obj2).intValue();
          // When this is false the column is skipped and only composer.V runs.
          if (composer.S(changed & 1, (changed & 3) != 2)) {
            h1.m_2 modifier = h1.m_2.a;
            h1.p_2 padded = u.b_2.q(modifier, 28, 30);
            h1.e_2 centerHorizontally = h1.b_2.q;
            u.u_2 columnPolicy = u.s_2.a(u.h_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            b1.m_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(padded, composer);
            g2.a0_2 constructor = g2.f_2.b;
            // Start the column node, creating it on first composition.
            composer.d0();
            if (composer.S) {
              composer.k(constructor);
            } else {
              composer.m0();
            }
            r0.p_2.z(columnPolicy, g2.f_2.e, composer);
            r0.p_2.z(locals, g2.f_2.d, composer);
            r0.p_2.z(keyHash, g2.f_2.f, composer);
            r0.p_2.v(composer, g2.f_2.g);
            r0.p_2.z(materialized, g2.f_2.c, composer);
            boolean empty = this.flag;
            // A true flag shows the "?" glyph and a false flag the "+" glyph, both at size 58.
            ChatComposables.GlyphAvatar(empty ? "?" : "+", null, 58, composer, 432);
            float f = 16;
            u.b_2.d(u.f1_2.e(modifier, f), composer);
            // The title and the subtitle switch on the same flag as the glyph, so all three stay
            // in step.
            String title = empty ? "\u6ca1\u6709\u627e\u5230\u8054\u7cfb\u4eba"
                : "\u628a\u91cd\u8981\u7684\u4eba\u653e\u5728\u8fd9\u91cc";
            r0.h2_2 typographyKey = o0.h4_2.a;
            o0.t3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyKey)).g,
                composer, 0, 0, 131070);
            u.b_2.d(u.f1_2.e(modifier, 7), composer);
            String subtitle = empty ? "\u6362\u4e2a\u59d3\u540d\u6216\u53f7\u7801\u8bd5\u8bd5\u3002"
                : "\u8054\u7cfb\u4eba\u4f1a\u5b89\u5168\u4fdd\u5b58\u5728\u4f60\u7684\u8d26\u53f7\u4e2d\uff0c\u968f\u65f6\u63a5\u7740\u67e5\u770b\u3002";
            o0.t3_2.b(subtitle, null, ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((o0.g4_2) composer.j(typographyKey)).j, composer, 0, 0, 131066);
            // The button appears only when flag is false. Its shape reuses f, the 16 spacer
            // height, and pressing it calls onAdd.
            if (!empty) {
              composer.a0(829238637);
              u.b_2.d(u.f1_2.e(modifier, 20), composer);
              o0.h2_2.e(onAdd, null, false, a0.e_2.a(f), null, null, null, ChatComposables.newContactLabel, composer,
                  805306368, 502);
            } else {
              // Both branches call composer.a0 with their own constant and meet at
              // composer.p(false).
              composer.a0(808383263);
            }
            composer.p(false);
            composer.p(true);
          } else {
            composer.V();
          }
          return c9.a0_2.a;
        }
      case 1:
        {
          q9.a_2 function0 = (q9.a_2) this.target;
          r0.e0_2 composer2 = (r0.e0_2) obj;
          ((Number) obj2).intValue();
          // Kinds 1 and 2 ignore the incoming mask and pass r0.p_2.B(49) and r0.p_2.B(1). Each
          // break leads to the shared return.
          int changed2 = r0.p_2.B(49);
          ChatComposables.ImportEmptyState(this.flag, function0, composer2, changed2);
          break;
        }
      default:
        {
          TextSelectionHandle handle = (TextSelectionHandle) this.target;
          r0.e0_2 composer3 = (r0.e0_2) obj;
          ((Number) obj2).intValue();
          int changed3 = r0.p_2.B(1);
          TaskRunner.SelectionHandle(handle, this.flag, composer3, changed3);
          break;
        }
    }
    return c9.a0_2.a;
  }
}
