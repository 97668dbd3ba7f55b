package app.call2;

import app.calling.ComposeHelpers;
import app.dial.CallDialState;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;
import java.time.format.DateTimeFormatter;

/**
 * Call-screen content: a background box with a column holding the optional access banner
 * and the page selected by {@code locale}.
 */
public final class CallScreenContent2 implements q9.q_2 {
  public final NotificationAccessState state;
  public final q9.a_2 onAnswer;
  public final HomeState callInfo;
  public final LocalTimeDisplay resources;
  public final q9.a_2 onHangUp;
  public final q9.a_2 onMute;
  public final q9.r_2 onSpeaker;
  public final q9.r_2 onKeypad;
  public final q9.p_2 onRetry;
  public final q9.q_2 onBack;
  public final q9.a_2 onRecord;
  public final q9.q_2 onSkip;
  public final q9.r_2 onNext;
  public final q9.a_2 onPrevious;
  public final q9.a_2 onFinish;
  public final q9.l_2 onSelect;
  public final q9.l_2 onToggle;
  public final boolean isVideo;
  public final q9.q_2 onVideo;
  public final q9.a_2 onShare;
  public final q9.p_2 onCopy;
  public final q9.l_2 onOpen;
  public final q9.p_2 onClose;
  public final q9.a_2 onEdit;
  public final int pageIndex;
  public final q9.l_2 onDelete;
  public final q9.r_2 onSearch;
  public final q9.s_2 onFilter;
  public final q9.l_2 onSort;
  public final q9.l_2 onRefresh;
  public final q9.p_2 onLoad;
  public final q9.l_2 onUpdate;
  public final boolean isMuted;
  public final boolean isSpeaker;
  public final int sampleRate;
  public final q9.a_2 labelA;
  public final q9.a_2 labelB;
  public final String title;
  public final AppUpdateState callData;
  public final q9.a_2 footer;
  public final q9.l_2 onHeaderClick;
  public final q9.a_2 header;
  public final CallDialState theme;
  public final q9.l_2 onPlay;
  public final q9.l_2 onPause;
  public final q9.l_2 onStop;
  public final r0.a1_2 locale;

  public CallScreenContent2(
      NotificationAccessState state,
      q9.a_2 onAnswer,
      HomeState callInfo,
      LocalTimeDisplay resources,
      q9.a_2 onHangUp,
      q9.a_2 onMute,
      q9.r_2 onSpeaker,
      q9.r_2 onKeypad,
      q9.p_2 onRetry,
      q9.q_2 onBack,
      q9.a_2 onRecord,
      q9.q_2 onSkip,
      q9.r_2 onNext,
      q9.a_2 onPrevious,
      q9.a_2 onFinish,
      q9.l_2 onSelect,
      q9.l_2 onToggle,
      boolean isVideo,
      q9.q_2 onVideo,
      q9.a_2 onShare,
      q9.p_2 onCopy,
      q9.l_2 onOpen,
      q9.p_2 onClose,
      q9.a_2 onEdit,
      int pageIndex,
      q9.l_2 onDelete,
      q9.r_2 onSearch,
      q9.s_2 onFilter,
      q9.l_2 onSort,
      q9.l_2 onRefresh,
      q9.p_2 onLoad,
      q9.l_2 onUpdate,
      boolean isMuted,
      boolean isSpeaker,
      int sampleRate,
      q9.a_2 labelA,
      q9.a_2 labelB,
      String title,
      AppUpdateState callData,
      q9.a_2 footer,
      q9.l_2 onHeaderClick,
      q9.a_2 header,
      CallDialState theme,
      q9.l_2 onPlay,
      q9.l_2 onPause,
      q9.l_2 onStop,
      r0.a1_2 locale) {
    this.state = state;
    this.onAnswer = onAnswer;
    this.callInfo = callInfo;
    this.resources = resources;
    this.onHangUp = onHangUp;
    this.onMute = onMute;
    this.onSpeaker = onSpeaker;
    this.onKeypad = onKeypad;
    this.onRetry = onRetry;
    this.onBack = onBack;
    this.onRecord = onRecord;
    this.onSkip = onSkip;
    this.onNext = onNext;
    this.onPrevious = onPrevious;
    this.onFinish = onFinish;
    this.onSelect = onSelect;
    this.onToggle = onToggle;
    this.isVideo = isVideo;
    this.onVideo = onVideo;
    this.onShare = onShare;
    this.onCopy = onCopy;
    this.onOpen = onOpen;
    this.onClose = onClose;
    this.onEdit = onEdit;
    this.pageIndex = pageIndex;
    this.onDelete = onDelete;
    this.onSearch = onSearch;
    this.onFilter = onFilter;
    this.onSort = onSort;
    this.onRefresh = onRefresh;
    this.onLoad = onLoad;
    this.onUpdate = onUpdate;
    this.isMuted = isMuted;
    this.isSpeaker = isSpeaker;
    this.sampleRate = sampleRate;
    this.labelA = labelA;
    this.labelB = labelB;
    this.title = title;
    this.callData = callData;
    this.footer = footer;
    this.onHeaderClick = onHeaderClick;
    this.header = header;
    this.theme = theme;
    this.onPlay = onPlay;
    this.onPause = onPause;
    this.onStop = onStop;
    this.locale = locale;
  }

  @Override
  public final Object e(Object scope, Object composerObject, Object changed) {
    u.v0_2 constraints = (u.v0_2) scope;
    r0.e0_2 composer = (r0.e0_2) composerObject;
    int intValue = (Integer) changed;
    // Bits 4 and 2 record the constraints state and are filled in only when the caller left both
    // clear: 4 when composer.f(constraints) is true, 2 otherwise.
    if ((intValue & 6) == 0) {
      intValue |= composer.f(constraints) ? 4 : 2;
    }
    // With bits 19 of intValue equal to 18 (bits 16 and 2 set, bit 1 clear), the second argument
    // is false. Any other mix of those bits gives true.
    if (composer.S(intValue & 1, (intValue & 19) != 18)) {
      u.b0_2 fillSpec = u.f1_2.b;
      h1.g_2 alignment = h1.b_2.d;
      e2.p0_2 boxPolicy = u.o_2.d(alignment, false);
      int keyHash = Long.hashCode(composer.T);
      b1.m_2 compositionContext = composer.l();
      h1.p_2 modifier = h1.a_2.c(fillSpec, composer);
      g2.a0_2 nodeConstructor = g2.f_2.b;
      composer.d0();
      if (composer.S) {
        composer.k(nodeConstructor);
      } else {
        composer.m0();
      }
      g2.e_2 setPolicy = g2.f_2.e;
      // The policy, context, hash and modifier are applied in this order, and the same order is
      // repeated for the column and for the page box. Keep all three in step.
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
      // The background is the first child of the outer box, ahead of the column.
      ProductComponents.GradientBackground(null, composer, 0, 1);

      // Column holding the banner and the page content
      h1.p_2 columnModifier = u.b_2.o(h1.m_2.a, constraints);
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
      // This helper takes the place of the three inline hash steps used for the outer box. It is
      // handed the composer twice.
      ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setHash, composer, applyHash);
      r0.p_2.z(modifier2, setModifier, composer);
      NotificationAccessState state = this.state;
      // The banner appears only while bothReady is false. Each branch opens a group with its own
      // key, and the single p(false) after it closes whichever one was opened.
      if (!state.bothReady) {
        composer.a0(-1336811367);
        CallScreenKt.ContentSurface(state, this.onAnswer, composer, 0);
      } else {
        composer.a0(-1369992434);
      }
      composer.p(false);
      // The weight must stay above zero or the message below is raised. With the constant 1.0 this
      // guard always passes.
      if (!(1.0F > 0.0)) {
        v.a_2.a("invalid weight; must be greater than zero");
      }

      // Weighted box for the selected page
      u.q0_2 weight = new u.q0_2(1.0F, true);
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
      // Page choice: 0 is the conversation, 1 the transfer list, 2 the contact picker. Any other
      // value, including a negative one, falls to the licenses section.
      int selectedPage = this.locale.g();
      HomeState callInfo = this.callInfo;
      LocalTimeDisplay resources = this.resources;
      q9.l_2 onToggle = this.onToggle;
      switch (selectedPage) {
        case 0:
          composer.a0(-654491484);
          DateTimeFormatter conversationFormatter = LocalTimeDisplay.timeFormat;
          ChatComposables.ConversationContent(callInfo, resources, this.onHangUp, this.onMute, this.onSpeaker, this.onKeypad, this.onRetry, this.onBack, this.onRecord, this.onSkip, this.onNext, this.onPrevious, this.onFinish, this.onSelect, onToggle, composer, 72);
          composer.p(false);
          break;
        case 1:
          composer.a0(-654458215);
          DateTimeFormatter transferFormatter = LocalTimeDisplay.timeFormat;
          CallScreenKt.TransferList(callInfo, resources, this.isVideo, this.onVideo, this.onShare, onToggle, this.onCopy, this.onOpen, this.onClose, this.onEdit, this.pageIndex, composer, 72);
          composer.p(false);
          break;
        case 2:
          composer.a0(-654432927);
          String contactDraftNumber = callInfo.contactDraftNumber;
          ChatComposables.ContactPickerContent(callInfo, this.isVideo, this.onDelete, this.onSearch, this.onFilter, this.onSort, this.onRefresh, this.onLoad, this.onUpdate, this.isMuted, this.isSpeaker, this.sampleRate, this.labelA, contactDraftNumber, this.labelB, composer, 8);
          composer.p(false);
          break;
        default:
          composer.a0(-654398716);
          // Takes the same state object that decided the banner above, along with the title, data
          // and handlers that no other page uses.
          CallScreenKt.showLicensesSection(callInfo.user, callInfo.devices, callInfo.selectedLineId, state, this.title, this.callData, this.footer, this.onHeaderClick, this.header, this.theme, this.onPlay, this.onPause, this.onStop, composer, 262144);
          composer.p(false);
          break;
      }
      // These three closes match the three d0 calls, ending the page box, the column and the outer
      // box. Adding or removing a level needs a matching change here.
      composer.p(true);
      composer.p(true);
      composer.p(true);
    } else {
      composer.V();
    }
    return c9.a0_2.a;
  }
}
