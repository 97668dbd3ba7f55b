/*
 * Maps one argument to a result picked by the kind fixed at construction. Depending on kind, it
 * builds list keys for favorites, conversations and call history, pulls text, parts or messages
 * out of chat objects, builds enter and exit transition pairs, tests device readiness, passes a
 * semantics label or draws the logo; several kinds only null-check their argument and return Unit.
 * Kind 2 creates a nested SwitchFunction(4) to read each MMS part's kind. Kinds other than 0 to 18
 * cast the argument to y9.h_2 and return its iterator.
 */
package app.call2;

import android.graphics.Path;

import java.util.List;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;
import app.calling.Contact;
import app.mms.MediaKey;
import kotlin.Unit;
import q9.Function1;

public final class SwitchFunction implements Function1 {
   public final int kind;

   public SwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            // The favorite: prefix keeps these keys distinct from the history: keys of kind 12;
            // contact id 42 gives favorite:42.
            return "favorite:".concat(((Contact)value).contactId);
         case 1:
            return ((MessageConversation)value).key;
         case 2: {
            ConversationMessage message = (ConversationMessage)value;
            // Hands y9.j_2.K a d9.k_2 over body and subject together with a y9.n_2 of mmsParts and
            // kind 4, which reads each part's kind.
            return y9.j_2.K(new d9.k_2(0, new String[]{message.body, message.subject}), new y9.n_2(new d9.k_2(1, message.mmsParts), new SwitchFunction(4)));
         }
         // The getClass call only forces a NullPointerException on a null argument; otherwise
         // kinds 3, 15 and 16 do nothing and return Unit.
         case 3:
            ((String)value).getClass();
            return unit;
         case 4:
            // Kind 2 reaches this case through its nested SwitchFunction(4).
            return ((ConversationMmsPart)value).part.kind;
         // Kinds 5 and 6 pass a conversation's messages or a message's mmsParts into a new d9.k_2
         // with 1, as kind 2 does for mmsParts.
         case 5:
            return new d9.k_2(1, ((MessageConversation)value).messages);
         case 6:
            return new d9.k_2(1, ((ConversationMessage)value).mmsParts);
         case 7:
            // Integer division truncates toward zero: 12 gives 2, 4 gives 0 and -7 gives -1.
            return ((Integer)value).intValue() / 5;
         // Kinds 8 and 9 return equal enter and exit pairs built from 180 and 100, while kind 11
         // uses 140 and 90; the argument is only null-checked.
         case 8: {
            ((l.s_2)value).getClass();
            l.q0_2 enter = l.l0_2.a(m.c_2.s(180, 6, null), 2);
            l.r0_2 exit = l.l0_2.b(m.c_2.s(100, 6, null), 2);
            int b = l.j_2.b;
            return new l.e0_2(enter, exit);
         }
         case 9: {
            ((l.s_2)value).getClass();
            l.q0_2 enter = l.l0_2.a(m.c_2.s(180, 6, null), 2);
            l.r0_2 exit = l.l0_2.b(m.c_2.s(100, 6, null), 2);
            int b = l.j_2.b;
            return new l.e0_2(enter, exit);
         }
         case 10:
            // Calling equals on the literal means a null state yields false instead of throwing.
            return "ready".equals(((AccessibleDevice)value).availability.state); // the line is connected and ready
         case 11: {
            ((l.s_2)value).getClass();
            l.q0_2 enter = l.l0_2.a(m.c_2.s(140, 6, null), 2);
            l.r0_2 exit = l.l0_2.b(m.c_2.s(90, 6, null), 2);
            int b = l.j_2.b;
            return new l.e0_2(enter, exit);
         }
         case 12:
            // Builds the history key from the prefix and the call id, alongside the favorite:
            // prefix of kind 0.
            return f5.a0_2.n("history:", ((CallEntry)value).id);
         // Reading CallScreenKt.tabs initialises that class's statics on first access; the value
         // is discarded, and the Boolean argument is only null-checked.
         case 13: {
            ((Boolean)value).getClass();
            List tabs = CallScreenKt.tabs;
            return unit;
         }
         // Always answers false for any non-null string.
         case 14:
            ((String)value).getClass();
            return Boolean.FALSE;
         case 15:
            ((MediaKey)value).getClass();
            return unit;
         case 16:
            ((String)value).getClass();
            return unit;
         // Passes the label 示例应用 with the semantics receiver to o2.v_2.b after a null check.
         case 17: {
            o2.x_2 semantics = (o2.x_2)value;
            semantics.getClass();
            o2.v_2.b(semantics, "示例应用");
            return unit;
         }
         // Every coordinate goes through getScaledX or getScaledY, so both shapes are given in
         // fixed design units. Each path's final c call ends at its start point, the upper at (30,
         // 12) and the lower at (34, 52), before close() is called.
         case 18: {
            // Draws the two-part logo, each part filled with its own linear gradient.
            q1.d_2 scope = (q1.d_2)value;
            scope.getClass();
            o1.i_2 upperPath = o1.k_2.a();
            float upperStartX = CallScreenKt.getScaledX(scope, 30.0F);
            float upperStartY = CallScreenKt.getScaledY(scope, 12.0F);
            Path upperShape = upperPath.a;
            upperShape.moveTo(upperStartX, upperStartY);
            upperPath.c(CallScreenKt.getScaledX(scope, 20.5F), CallScreenKt.getScaledY(scope, 12.0F), CallScreenKt.getScaledX(scope, 13.0F), CallScreenKt.getScaledY(scope, 19.5F), CallScreenKt.getScaledX(scope, 13.0F), CallScreenKt.getScaledY(scope, 29.0F));
            upperPath.c(CallScreenKt.getScaledX(scope, 13.0F), CallScreenKt.getScaledY(scope, 37.3F), CallScreenKt.getScaledX(scope, 19.5F), CallScreenKt.getScaledY(scope, 42.7F), CallScreenKt.getScaledX(scope, 26.0F), CallScreenKt.getScaledY(scope, 41.0F));
            upperPath.c(CallScreenKt.getScaledX(scope, 29.5F), CallScreenKt.getScaledY(scope, 40.0F), CallScreenKt.getScaledX(scope, 30.7F), CallScreenKt.getScaledY(scope, 37.0F), CallScreenKt.getScaledX(scope, 28.4F), CallScreenKt.getScaledY(scope, 33.8F));
            upperPath.c(CallScreenKt.getScaledX(scope, 25.4F), CallScreenKt.getScaledY(scope, 29.2F), CallScreenKt.getScaledX(scope, 28.3F), CallScreenKt.getScaledY(scope, 23.8F), CallScreenKt.getScaledX(scope, 33.1F), CallScreenKt.getScaledY(scope, 21.6F));
            upperPath.c(CallScreenKt.getScaledX(scope, 37.2F), CallScreenKt.getScaledY(scope, 19.7F), CallScreenKt.getScaledX(scope, 42.5F), CallScreenKt.getScaledY(scope, 20.8F), CallScreenKt.getScaledX(scope, 44.9F), CallScreenKt.getScaledY(scope, 19.6F));
            upperPath.c(CallScreenKt.getScaledX(scope, 47.2F), CallScreenKt.getScaledY(scope, 18.4F), CallScreenKt.getScaledX(scope, 46.6F), CallScreenKt.getScaledY(scope, 15.4F), CallScreenKt.getScaledX(scope, 44.3F), CallScreenKt.getScaledY(scope, 14.2F));
            upperPath.c(CallScreenKt.getScaledX(scope, 40.4F), CallScreenKt.getScaledY(scope, 12.6F), CallScreenKt.getScaledX(scope, 34.7F), CallScreenKt.getScaledY(scope, 12.0F), CallScreenKt.getScaledX(scope, 30.0F), CallScreenKt.getScaledY(scope, 12.0F));
            upperShape.close();
            o1.i_2 lowerPath = o1.k_2.a();
            float lowerStartX = CallScreenKt.getScaledX(scope, 34.0F);
            float lowerStartY = CallScreenKt.getScaledY(scope, 52.0F);
            Path lowerShape = lowerPath.a;
            lowerShape.moveTo(lowerStartX, lowerStartY);
            lowerPath.c(CallScreenKt.getScaledX(scope, 43.5F), CallScreenKt.getScaledY(scope, 52.0F), CallScreenKt.getScaledX(scope, 51.0F), CallScreenKt.getScaledY(scope, 44.5F), CallScreenKt.getScaledX(scope, 51.0F), CallScreenKt.getScaledY(scope, 35.0F));
            lowerPath.c(CallScreenKt.getScaledX(scope, 51.0F), CallScreenKt.getScaledY(scope, 26.7F), CallScreenKt.getScaledX(scope, 44.5F), CallScreenKt.getScaledY(scope, 21.3F), CallScreenKt.getScaledX(scope, 38.0F), CallScreenKt.getScaledY(scope, 23.0F));
            lowerPath.c(CallScreenKt.getScaledX(scope, 34.5F), CallScreenKt.getScaledY(scope, 24.0F), CallScreenKt.getScaledX(scope, 33.3F), CallScreenKt.getScaledY(scope, 27.0F), CallScreenKt.getScaledX(scope, 35.6F), CallScreenKt.getScaledY(scope, 30.2F));
            lowerPath.c(CallScreenKt.getScaledX(scope, 38.6F), CallScreenKt.getScaledY(scope, 34.8F), CallScreenKt.getScaledX(scope, 35.7F), CallScreenKt.getScaledY(scope, 40.2F), CallScreenKt.getScaledX(scope, 30.9F), CallScreenKt.getScaledY(scope, 42.4F));
            lowerPath.c(CallScreenKt.getScaledX(scope, 26.8F), CallScreenKt.getScaledY(scope, 44.3F), CallScreenKt.getScaledX(scope, 21.5F), CallScreenKt.getScaledY(scope, 43.2F), CallScreenKt.getScaledX(scope, 19.1F), CallScreenKt.getScaledY(scope, 44.4F));
            lowerPath.c(CallScreenKt.getScaledX(scope, 16.8F), CallScreenKt.getScaledY(scope, 45.6F), CallScreenKt.getScaledX(scope, 17.4F), CallScreenKt.getScaledY(scope, 48.6F), CallScreenKt.getScaledX(scope, 19.7F), CallScreenKt.getScaledY(scope, 49.8F));
            lowerPath.c(CallScreenKt.getScaledX(scope, 23.6F), CallScreenKt.getScaledY(scope, 51.4F), CallScreenKt.getScaledX(scope, 29.3F), CallScreenKt.getScaledY(scope, 52.0F), CallScreenKt.getScaledX(scope, 34.0F), CallScreenKt.getScaledY(scope, 52.0F));
            lowerShape.close();
            o1.t_2[] upperColors = new o1.t_2[3];
            upperColors[0] = new o1.t_2(o1.z_2.d(4287487743L));
            upperColors[1] = new o1.t_2(o1.z_2.d(4282039787L));
            upperColors[2] = new o1.t_2(o1.z_2.d(4279606746L));
            List upperColorList = t3.d_2.G(upperColors);
            // Offsets are packed with x in the high and y in the low 32 bits.
            float upperFromX = CallScreenKt.getScaledX(scope, 15.0F);
            float upperFromY = CallScreenKt.getScaledY(scope, 14.0F);
            // The 0xffffffffL mask stops y's sign-extended bits from overwriting the x half
            // whenever y's raw bits have the top bit set, as they do for negative values.
            long upperFromXBits = Float.floatToRawIntBits(upperFromX);
            long upperFrom = Float.floatToRawIntBits(upperFromY) & 0xffffffffL | upperFromXBits << 32;
            float upperToX = CallScreenKt.getScaledX(scope, 43.0F);
            float upperToY = CallScreenKt.getScaledY(scope, 42.0F);
            long upperToXBits = Float.floatToRawIntBits(upperToX);
            // The upper gradient runs from design point (15, 14) to (43, 42).
            q1.d_2.p(scope, upperPath, g6.g_2.e(upperColorList, upperFrom, Float.floatToRawIntBits(upperToY) & 0xffffffffL | upperToXBits << 32), 0.0F, null, 60);
            o1.t_2[] lowerColors = new o1.t_2[3];
            lowerColors[0] = new o1.t_2(o1.z_2.d(4281650617L));
            lowerColors[1] = new o1.t_2(o1.z_2.d(4285587919L));
            lowerColors[2] = new o1.t_2(o1.z_2.d(4291362802L));
            List lowerColorList = t3.d_2.G(lowerColors);
            float lowerFromX = CallScreenKt.getScaledX(scope, 22.0F);
            float lowerFromY = CallScreenKt.getScaledY(scope, 49.0F);
            long lowerFromXBits = Float.floatToRawIntBits(lowerFromX);
            long lowerFrom = Float.floatToRawIntBits(lowerFromY) & 0xffffffffL | lowerFromXBits << 32;
            float lowerToX = CallScreenKt.getScaledX(scope, 51.0F);
            float lowerToY = CallScreenKt.getScaledY(scope, 20.0F);
            long lowerToXBits = Float.floatToRawIntBits(lowerToX);
            // The lower gradient runs from (22, 49) to (51, 20), crossing the upper one diagonally
            // the other way.
            q1.d_2.p(scope, lowerPath, g6.g_2.e(lowerColorList, lowerFrom, Float.floatToRawIntBits(lowerToY) & 0xffffffffL | lowerToXBits << 32), 0.0F, null, 60);
            return unit;
         }
         // Any kind outside 0 to 18, negative values included, lands here and needs a y9.h_2
         // argument.
         default:
            ((y9.h_2)value).getClass();
            return ((y9.h_2)value).iterator();
      }
   }
}
