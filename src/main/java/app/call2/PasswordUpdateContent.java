/*
 * Acts as a two-argument composable body that does one of two things by kind. Kind 0, from the
 * seven-argument constructor, forwards a conversation, device, time display, title, modifier and
 * click handler to ChatComposables.ConversationRow. Kind 1, from the six-argument constructor,
 * lays out the first-login password change form: brand title, heading, an intro naming the user,
 * three password fields, a hint, a message banner and a submit button. The same six fields carry
 * different types per kind, and invoke casts them back according to kind.
 */
package app.call2;

import app.calling.AccessibleDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordUpdateContent implements Function2 {
   public final int kind;
   public final Object screenState;
   public final Object source;
   public final Function0 onDone;
   /**
    * For kind 1 these three hold the old, new and confirm r0.u0_2 values; for kind 0 they hold the
    * time display, title and modifier. If a field's contents do not match kind, invoke fails with
    * ClassCastException.
    */
   public final Object oldPasswordState;
   public final Object newPasswordState;
   public final Object confirmPasswordState;

   /**
    * The focus manager is kept in source; invoke uses it to build each NavigateAction and to check
    * whether a cached action is stale.
    */
   public PasswordUpdateContent(ChangePasswordState state, m1.l_2 focusManager, Function0 onDone, r0.u0_2 oldPassword, r0.u0_2 newPassword, r0.u0_2 confirmPassword) {
      super();
      this.kind = 1;
      this.screenState = state;
      this.source = focusManager;
      this.onDone = onDone;
      this.oldPasswordState = oldPassword;
      this.newPasswordState = newPassword;
      this.confirmPasswordState = confirmPassword;
   }

   /**
    * The changed argument is not stored. Kind 0 passes a fixed value to ConversationRow instead.
    */
   public PasswordUpdateContent(MessageConversation conversation, AccessibleDevice device, LocalTimeDisplay timeDisplay, String title, h1.p_2 modifier, Function0 onClick, int changed) {
      super();
      this.kind = 0;
      this.screenState = conversation;
      this.source = device;
      this.oldPasswordState = timeDisplay;
      this.newPasswordState = title;
      this.confirmPasswordState = modifier;
      this.onDone = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only 0 selects the conversation row; every other kind renders the form.
      switch(this.kind) {
         case 0: {
            r0.e0_2 composer = (r0.e0_2)composerArg;
            int updatedChanged = r0.p_2.B(513);
            ChatComposables.ConversationRow((MessageConversation)this.screenState, (AccessibleDevice)this.source, (LocalTimeDisplay)this.oldPasswordState, (String)this.newPasswordState, (h1.p_2)this.confirmPasswordState, this.onDone, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         default: {
            ChangePasswordState state = (ChangePasswordState)this.screenState;
            m1.l_2 focusManager = (m1.l_2)this.source;
            r0.u0_2 oldPassword = (r0.u0_2)this.oldPasswordState;
            r0.u0_2 newPassword = (r0.u0_2)this.newPasswordState;
            r0.u0_2 confirmPassword = (r0.u0_2)this.confirmPasswordState;
            r0.e0_2 composer = (r0.e0_2)composerArg;
            int changed = (Integer)changedArg;
            // The form is only emitted when composer.S returns true for the low changed bits; for
            // example, changed 2 passes 0 and false. Otherwise composer.V() is called and nothing
            // is laid out.
            if(composer.S(changed & 1, (changed & 3) != 2)) {
               float sectionGap = 28;
               h1.m_2 modifier = h1.m_2.a;
               h1.p_2 paddedModifier = u.b_2.q(modifier, 26, sectionGap);
               u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.T);
               b1.m_2 localMap = composer.l();
               h1.p_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
               g2.g_2.b.getClass();
               g2.a0_2 nodeFactory = g2.f_2.b;
               // After composer.d0(), k(nodeFactory) runs when composer.S is set and m0 runs
               // otherwise. The policy, locals, key hash and modifier then go through r0.p_2.z and
               // v, and the branch ends with composer.p(true), so these calls must stay paired.
               composer.d0();
               if(composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.m0();
               }

               r0.p_2.z(columnPolicy, g2.f_2.e, composer);
               r0.p_2.z(localMap, g2.f_2.d, composer);
               r0.p_2.z(compositeKeyHash, g2.f_2.f, composer);
               r0.p_2.v(composer, g2.f_2.g);
               r0.p_2.z(materializedModifier, g2.f_2.c, composer);
               CallScreenKt.BrandTitle(0, composer);
               u.b_2.d(u.f1_2.e(modifier, 30), composer);
               r0.h2_2 typographyLocal = o0.h4_2.a;
               o0.t3_2.b("设置新密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2)composer.j(typographyLocal)).e, composer, 6, 0, 131070);
               float smallGap = 10;
               u.b_2.d(u.f1_2.e(modifier, smallGap), composer);
               // state.user.name must not be null, because concat is called on it.
               String intro = state.user.name.concat("，首次登录需要先更新密码。完成后请重新登录。");
               r0.h2_2 colorSchemeLocal = o0.a0_2.a;
               o0.t3_2.b(intro, null, ((o0.y_2)composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2)composer.j(typographyLocal)).j, composer, 0, 0, 131066);
               u.b_2.d(u.f1_2.e(modifier, sectionGap), composer);
               String oldValue = (String)oldPassword.getValue();
               // Each setter is kept in the composer slot: a new b0.r1_2 is built and passed to j0
               // only when composer.P() returns emptySlot, so later passes reuse the stored one.
               Object oldSetter = composer.P();
               r0.c_2 emptySlot = r0.j_2.a;
               if(oldSetter == emptySlot) {
                  oldSetter = new b0.r1_2(oldPassword, 19);
                  composer.j0(oldSetter);
               }

               Function1 onOldChange = (Function1)oldSetter;
               boolean oldBusy = state.busy;
               boolean oldFocusChanged = composer.h(focusManager);
               Object oldNext = composer.P();
               // The next-field action is rebuilt when composer.h reports a different focusManager
               // or the slot is empty; NavigateAction gets 0 here and 1 for the new-password
               // field.
               if(oldFocusChanged || oldNext == emptySlot) {
                  oldNext = new NavigateAction(focusManager, 0);
                  composer.j0(oldNext);
               }

               CallScreenKt.TitledSheet("当前密码", oldValue, onOldChange, oldBusy, 6, (Function0)oldNext, composer, 24966);
               float fieldGap = 14;
               u.b_2.d(u.f1_2.e(modifier, fieldGap), composer);
               String newValue = (String)newPassword.getValue();
               Object newSetter = composer.P();
               if(newSetter == emptySlot) {
                  newSetter = new b0.r1_2(newPassword, 20);
                  composer.j0(newSetter);
               }

               Function1 onNewChange = (Function1)newSetter;
               boolean newBusy = state.busy;
               boolean newFocusChanged = composer.h(focusManager);
               Object newNext = composer.P();
               if(newFocusChanged || newNext == emptySlot) {
                  newNext = new NavigateAction(focusManager, 1);
                  composer.j0(newNext);
               }

               CallScreenKt.TitledSheet("新密码", newValue, onNewChange, newBusy, 6, (Function0)newNext, composer, 24966);
               u.b_2.d(u.f1_2.e(modifier, fieldGap), composer);
               String confirmValue = (String)confirmPassword.getValue();
               Object confirmSetter = composer.P();
               if(confirmSetter == emptySlot) {
                  confirmSetter = new b0.r1_2(confirmPassword, 21);
                  composer.j0(confirmSetter);
               }

               Function1 onConfirmChange = (Function1)confirmSetter;
               boolean confirmBusy = state.busy;
               // The confirm field takes onDone directly instead of a NavigateAction, and the
               // button below calls the same function.
               Function0 submit = this.onDone;
               CallScreenKt.TitledSheet("再次输入新密码", confirmValue, onConfirmChange, confirmBusy, 7, submit, composer, 24966);
               o0.t3_2.b("至少 12 个字符，建议使用容易记住的长句。", u.b_2.t(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), ((o0.y_2)composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2)composer.j(typographyLocal)).k, composer, 54, 0, 131064);
               // Message banner is only visible while there is a message to show.
               l.z_2.c(state.message != null, null, l.l0_2.a(null, 3), l.l0_2.b(null, 3), null, b1.o_2.d(542286440, new ToolbarContent2(state, 0), composer), composer, 1600518);
               u.b_2.d(u.f1_2.e(modifier, 22), composer);
               // Passes !state.busy as the button's third argument; its label comes from
               // ToolbarContent2 with tag 1, while the banner above uses tag 0 with the same
               // state.
               o0.h2_2.b(submit, u.f1_2.e(u.f1_2.c(modifier, 1.0F), 54), !state.busy, a0.e_2.a(18), null, null, null, null, null, b1.o_2.d(-1758329984, new ToolbarContent2(state, 1), composer), composer, 805306416, 496);
               composer.p(true);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
