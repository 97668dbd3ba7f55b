/*
 * Lays out the home call screen inside the given constraints. An outer box holds a gradient
 * background and a column. The column shows a notification banner while access is not fully ready,
 * followed by a weighted box holding one of four pages, chosen by the selected tab index. Each
 * page gets only the callbacks and flags it needs. The HomeState goes to every page, and
 * timeDisplay and contactName go to the messages and calls pages. The three nested boxes are each
 * built with the same sequence of calls, and the closing calls at the end must match that count.
 */
package app.call2;

import app.calling.ComposeHelpers;
import app.dial.CallDialState;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;
import java.time.format.DateTimeFormatter;

/**
 * Call-screen content: a background box with a column holding the optional access banner
 * and the page selected by {@code selectedTab}.
 */
public final class CallScreenContent2 implements q9.q_2 {
  /**
   * Its bothReady flag alone decides whether the banner is shown.
   */
  public final NotificationAccessState state;
  public final q9.a_2 openNotificationSettings;
  /**
   * Passed whole to the messages, calls and contacts pages; the account page receives its user,
   * devices and selectedLineId fields.
   */
  public final HomeState homeState;
  public final LocalTimeDisplay timeDisplay;
  public final q9.a_2 dismissMessage;
  public final q9.a_2 acknowledgeMessageInbox;
  public final q9.r_2 markConversationRead;
  public final q9.r_2 deleteConversation;
  public final q9.p_2 sendMessage;
  public final q9.q_2 replyMessage;
  public final q9.a_2 dismissMessageSend;
  public final q9.q_2 sendMms;
  public final q9.r_2 replyMms;
  public final q9.a_2 dismissMmsSend;
  public final q9.a_2 consumeMessageDraft;
  public final q9.l_2 openMmsMedia;
  public final q9.l_2 contactName;
  public final boolean micGranted;
  public final q9.q_2 redial;
  public final q9.a_2 acknowledgeCallHistory;
  public final q9.p_2 composeMessageFromLine;
  public final q9.l_2 openOrCreateContact;
  public final q9.p_2 deleteCallRecord;
  public final q9.a_2 dismissCallOperation;
  /**
   * Passed unchanged to CallsTab only.
   */
  public final int changed1;
  public final q9.l_2 openContact;
  public final q9.r_2 createContact;
  public final q9.s_2 updateContact;
  public final q9.l_2 deleteContact;
  public final q9.l_2 composeMessage;
  public final q9.p_2 dial;
  public final q9.l_2 importContacts;
  public final boolean contactsGranted;
  public final boolean contactsRequested;
  public final int contactsAnswerCount;
  public final q9.a_2 requestContacts;
  public final q9.a_2 consumeContactDraft;
  public final String appVersion;
  public final AppUpdateState updateState;
  public final q9.a_2 checkForUpdate;
  public final q9.l_2 selectLine;
  public final q9.a_2 logout;
  public final CallDialState privacy;
  public final q9.l_2 setNotificationPreview;
  public final q9.l_2 setScreenshots;
  public final q9.l_2 setRecentsPreview;
  /**
   * Read through g() on every call of e: 0, 1 and 2 pick messages, calls and contacts, and any
   * other value picks the account page.
   */
  public final r0.a1_2 selectedTab;

  public CallScreenContent2(
      NotificationAccessState state,
      q9.a_2 openNotificationSettings,
      HomeState homeState,
      LocalTimeDisplay timeDisplay,
      q9.a_2 dismissMessage,
      q9.a_2 acknowledgeMessageInbox,
      q9.r_2 markConversationRead,
      q9.r_2 deleteConversation,
      q9.p_2 sendMessage,
      q9.q_2 replyMessage,
      q9.a_2 dismissMessageSend,
      q9.q_2 sendMms,
      q9.r_2 replyMms,
      q9.a_2 dismissMmsSend,
      q9.a_2 consumeMessageDraft,
      q9.l_2 openMmsMedia,
      q9.l_2 contactName,
      boolean micGranted,
      q9.q_2 redial,
      q9.a_2 acknowledgeCallHistory,
      q9.p_2 composeMessageFromLine,
      q9.l_2 openOrCreateContact,
      q9.p_2 deleteCallRecord,
      q9.a_2 dismissCallOperation,
      int changed1,
      q9.l_2 openContact,
      q9.r_2 createContact,
      q9.s_2 updateContact,
      q9.l_2 deleteContact,
      q9.l_2 composeMessage,
      q9.p_2 dial,
      q9.l_2 importContacts,
      boolean contactsGranted,
      boolean contactsRequested,
      int contactsAnswerCount,
      q9.a_2 requestContacts,
      q9.a_2 consumeContactDraft,
      String appVersion,
      AppUpdateState updateState,
      q9.a_2 checkForUpdate,
      q9.l_2 selectLine,
      q9.a_2 logout,
      CallDialState privacy,
      q9.l_2 setNotificationPreview,
      q9.l_2 setScreenshots,
      q9.l_2 setRecentsPreview,
      r0.a1_2 selectedTab) {
    this.state = state;
    this.openNotificationSettings = openNotificationSettings;
    this.homeState = homeState;
    this.timeDisplay = timeDisplay;
    this.dismissMessage = dismissMessage;
    this.acknowledgeMessageInbox = acknowledgeMessageInbox;
    this.markConversationRead = markConversationRead;
    this.deleteConversation = deleteConversation;
    this.sendMessage = sendMessage;
    this.replyMessage = replyMessage;
    this.dismissMessageSend = dismissMessageSend;
    this.sendMms = sendMms;
    this.replyMms = replyMms;
    this.dismissMmsSend = dismissMmsSend;
    this.consumeMessageDraft = consumeMessageDraft;
    this.openMmsMedia = openMmsMedia;
    this.contactName = contactName;
    this.micGranted = micGranted;
    this.redial = redial;
    this.acknowledgeCallHistory = acknowledgeCallHistory;
    this.composeMessageFromLine = composeMessageFromLine;
    this.openOrCreateContact = openOrCreateContact;
    this.deleteCallRecord = deleteCallRecord;
    this.dismissCallOperation = dismissCallOperation;
    this.changed1 = changed1;
    this.openContact = openContact;
    this.createContact = createContact;
    this.updateContact = updateContact;
    this.deleteContact = deleteContact;
    this.composeMessage = composeMessage;
    this.dial = dial;
    this.importContacts = importContacts;
    this.contactsGranted = contactsGranted;
    this.contactsRequested = contactsRequested;
    this.contactsAnswerCount = contactsAnswerCount;
    this.requestContacts = requestContacts;
    this.consumeContactDraft = consumeContactDraft;
    this.appVersion = appVersion;
    this.updateState = updateState;
    this.checkForUpdate = checkForUpdate;
    this.selectLine = selectLine;
    this.logout = logout;
    this.privacy = privacy;
    this.setNotificationPreview = setNotificationPreview;
    this.setScreenshots = setScreenshots;
    this.setRecentsPreview = setRecentsPreview;
    this.selectedTab = selectedTab;
  }

  /**
   * Lays out the screen only when S, given bit 0 of the mask and whether (mask & 19) != 18,
   * returns true; otherwise only V is called. Both paths return c9.a0_2.a.
   */
  @Override
  public final Object e(Object scope, Object composerObject, Object changed) {
    u.v0_2 constraints = (u.v0_2) scope;
    r0.e0_2 composer = (r0.e0_2) composerObject;
    int intValue = (Integer) changed;
    // When bits 1 and 2 are both clear, one of them is set from f(constraints): 4 when it returns
    // true, 2 otherwise. Example: incoming 0 with f true gives 4, and 4 & 19 = 0, which is not 18.
    if ((intValue & 6) == 0) {
      intValue |= composer.f(constraints) ? 4 : 2;
    }
    if (composer.S(intValue & 1, (intValue & 19) != 18)) {
      u.b0_2 fillSpec = u.f1_2.b;
      h1.g_2 alignment = h1.b_2.d;
      e2.p0_2 boxPolicy = u.o_2.d(alignment, false);
      // The key hash is read from composer.T before the node starts, and the same read happens
      // again before each inner box.
      int keyHash = Long.hashCode(composer.T);
      b1.m_2 compositionContext = composer.l();
      h1.p_2 modifier = h1.a_2.c(fillSpec, composer);
      g2.a0_2 nodeConstructor = g2.f_2.b;
      // The boolean field S picks between k(nodeConstructor) and m0(); all three boxes pass the
      // same nodeConstructor.
      composer.d0();
      if (composer.S) {
        composer.k(nodeConstructor);
      } else {
        composer.m0();
      }
      // Setters run in the same order in all three boxes: policy, context, key hash followed by
      // applyHash, then modifier.
      g2.e_2 setPolicy = g2.f_2.e;
      r0.p_2.z(boxPolicy, setPolicy, composer);
      g2.e_2 setContext = g2.f_2.d;
      r0.p_2.z(compositionContext, setContext, composer);
      Integer hash = keyHash;
      g2.e_2 setHash = g2.f_2.f;
      r0.p_2.z(hash, setHash, composer);
      g2.d_2 applyHash = g2.f_2.g;
      r0.p_2.v(composer, applyHash);
      g2.e_2 setModifier = g2.f_2.c;
      r0.p_2.z(modifier, setModifier, composer);
      // The outer box gets two children: this background first, then the column built next.
      ProductComponents.GradientBackground(null, composer, 0, 1);

      // Column holding the banner and the page content
      h1.p_2 columnModifier = u.b_2.o(h1.m_2.a, constraints);
      // The column's modifier comes from the incoming constraints scope, not from the fill spec
      // used by the outer box.
      u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
      int columnKeyHash = Long.hashCode(composer.T);
      b1.m_2 compositionContext2 = composer.l();
      h1.p_2 modifier2 = h1.a_2.c(columnModifier, composer);
      composer.d0();
      if (composer.S) {
        composer.k(nodeConstructor);
      } else {
        composer.m0();
      }
      r0.p_2.z(columnPolicy, setPolicy, composer);
      r0.p_2.z(compositionContext2, setContext, composer);
      // The inner boxes set the key hash through ComposeHelpers.setCompositeKeyHash, passing the
      // same setHash and applyHash that the outer box applies directly.
      ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setHash, composer, applyHash);
      r0.p_2.z(modifier2, setModifier, composer);
      NotificationAccessState state = this.state;
      // The banner appears only while bothReady is false. Each branch passes its own constant key
      // to a0, and both branches are followed by the single p(false) below.
      if (!state.bothReady) {
        composer.a0(-1336811367);
        CallScreenKt.NotificationBanner(state, this.openNotificationSettings, composer, 0);
      } else {
        composer.a0(-1369992434);
      }
      composer.p(false);
      if (!(1.0F > 0.0)) {
        v.a_2.a("invalid weight; must be greater than zero");
      }

      // Weighted box for the selected page
      u.q0_2 weight = new u.q0_2(1.0F, true);
      // Uses the same alignment as the outer box, with the weight object above as its modifier.
      e2.p0_2 pagePolicy = u.o_2.d(alignment, false);
      int pageKeyHash = Long.hashCode(composer.T);
      b1.m_2 compositionContext3 = composer.l();
      h1.p_2 modifier3 = h1.a_2.c(weight, composer);
      composer.d0();
      if (composer.S) {
        composer.k(nodeConstructor);
      } else {
        composer.m0();
      }
      r0.p_2.z(pagePolicy, setPolicy, composer);
      r0.p_2.z(compositionContext3, setContext, composer);
      ComposeHelpers.setCompositeKeyHash(pageKeyHash, composer, setHash, composer, applyHash);
      r0.p_2.z(modifier3, setModifier, composer);
      // Example: g() returning 1 selects the calls page, while 3, -1 or 9 all fall to default and
      // show the account page.
      int selectedPage = this.selectedTab.g();
      HomeState homeState = this.homeState;
      LocalTimeDisplay timeDisplay = this.timeDisplay;
      q9.l_2 contactName = this.contactName;
      switch (selectedPage) {
        case 0:
          composer.a0(-654491484);
          DateTimeFormatter conversationFormatter = LocalTimeDisplay.timeFormat;
          // The messages page gets the shared state, timeDisplay and contactName plus every
          // message and MMS callback.
          ChatComposables.MessagesTab(homeState, timeDisplay, this.dismissMessage, this.acknowledgeMessageInbox, this.markConversationRead, this.deleteConversation, this.sendMessage, this.replyMessage, this.dismissMessageSend, this.sendMms, this.replyMms, this.dismissMmsSend, this.consumeMessageDraft, this.openMmsMedia, contactName, composer, 72);
          composer.p(false);
          break;
        case 1:
          composer.a0(-654458215);
          DateTimeFormatter transferFormatter = LocalTimeDisplay.timeFormat;
          // The calls page reuses timeDisplay and contactName along with the microphone flag, the
          // call-history handlers and changed1.
          CallScreenKt.CallsTab(homeState, timeDisplay, this.micGranted, this.redial, this.acknowledgeCallHistory, contactName, this.composeMessageFromLine, this.openOrCreateContact, this.deleteCallRecord, this.dismissCallOperation, this.changed1, composer, 72);
          composer.p(false);
          break;
        case 2:
          composer.a0(-654432927);
          // The contacts page takes its draft number from homeState rather than from a field,
          // along with the contacts permission flags and the answer count.
          String contactDraftNumber = homeState.contactDraftNumber;
          ChatComposables.ContactsTab(homeState, this.micGranted, this.openContact, this.createContact, this.updateContact, this.deleteContact, this.composeMessage, this.dial, this.importContacts, this.contactsGranted, this.contactsRequested, this.contactsAnswerCount, this.requestContacts, contactDraftNumber, this.consumeContactDraft, composer, 8);
          composer.p(false);
          break;
        default:
          composer.a0(-654398716);
          // Takes the same state object that decided the banner above, along with the version, update state
          // and handlers that no other page uses.
          CallScreenKt.AccountTab(homeState.user, homeState.devices, homeState.selectedLineId, state, this.appVersion, this.updateState, this.checkForUpdate, this.selectLine, this.logout, this.privacy, this.setNotificationPreview, this.setScreenshots, this.setRecentsPreview, composer, 262144);
          composer.p(false);
          break;
      }
      // One p(true) for each of the three boxes opened above (outer box, column, page box). Adding
      // or removing a box means changing this count to match.
      composer.p(true);
      composer.p(true);
      composer.p(true);
    } else {
      composer.V();
    }
    return c9.a0_2.a;
  }
}
