/*
 * Renders one of four screens inside a composer from an AccountState value, and wires view-model
 * operations into the chosen screen as remembered callbacks. The constructor captures the
 * screen-state holder, the view model, and the values and callbacks the home screen needs. invoke
 * then switches on the enum's ordinal. Branches one to three each open a replace group, read the
 * current ScreenState, and call their screen function only when that value has the matching
 * subtype. Callbacks are cached in the composer's remembered slots and rebuilt when the view model
 * changes (for the permission request, when the callback instance changes). Ordinals outside zero
 * to three fail.
 */
package app.call2;

import app.draw.RecoverLambda;
import app.errors.Unreachable;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.functions.Function4;
import app.functions.Function5;
import app.kotlin.Unit;
import app.libversion.ComponentProvider;
import app.notifications.NotificationAccessState;
import app.task.ActionLambda;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.EmptyMarker;
import app.ui.MutableState;
import app.ui.State;
import app.ui.focus.ActionDispatcher;
import app.update.AppUpdateState;

import java.time.format.DateTimeFormatter;

/**
 * Each instance is a four-argument function: invoke receives a scope, the AccountState to show,
 * the Composer and a change value, and everything else it needs was captured at construction.
 */
public final class ScreenContent2 implements Function4 {
   /**
    * Holds the current ScreenState; the sign-in, change-password and home branches read it on each
    * invoke and cast it to their own subtype, so its value can differ from the AccountState
    * argument.
    */
   public final MutableState screenState;
   /**
    * The receiver of every view-model reference built in invoke and the key compared by
    * composer.changed, so a different view model instance rebuilds each of those cached
    * references.
    */
   public final CallDialState viewModel;
   public final LocalTimeDisplay $timeDisplay;
   public final NotificationAccessState state;
   /**
    * These permission flags, like the contacts flags and count below, are not inspected by invoke;
    * they are passed unchanged to the home screen.
    */
   public final boolean $micGranted;
   public final boolean $bluetoothGranted;
   /**
    * Forwarded unchanged to the home screen, as are the update state, the update check and the
    * three privacy setters further down.
    */
   public final Function0 $openNotificationSettings;
   public final boolean $contactsGranted;
   public final boolean $contactsRequested;
   public final int $contactsAnswerCount;
   /**
    * Wrapped together with the integer 1 in an ArgumentAction for the home screen's contacts
    * request, rather than passed to it directly.
    */
   public final Function1 $requestPermission;
   public final AppUpdateState $updateState;
   public final Function0 $checkForUpdate;
   /**
    * A second type with the same simple name as viewModel's type but from another package; it is
    * only forwarded to the home screen.
    */
   public final dialer.CallDialState $privacy;
   public final Function1 $setNotificationPreview;
   public final Function1 $setScreenshots;
   public final Function1 $setRecentsPreview;


   /**
    * The parameters arrive in the order the call site supplies them.
    * Several share a type, so a swap still compiles: match them by name when wiring them up.
    */
   public ScreenContent2(MutableState screenState, CallDialState viewModel, LocalTimeDisplay timeDisplay, NotificationAccessState state, boolean micGranted, boolean bluetoothGranted, Function0 openNotificationSettings, boolean contactsGranted, boolean contactsRequested, int contactsAnswerCount, Function1 requestPermission, AppUpdateState updateState, Function0 checkForUpdate, dialer.CallDialState privacy, Function1 setNotificationPreview, Function1 setScreenshots, Function1 setRecentsPreview){
		  // Fields are stored exactly as given, with no null checks here.
		  this.screenState = screenState;
		  this.viewModel = viewModel;
		  this.$timeDisplay = timeDisplay;
		  this.state = state;
		  this.$micGranted = micGranted;
		  this.$bluetoothGranted = bluetoothGranted;
		  this.$openNotificationSettings = openNotificationSettings;
		  this.$contactsGranted = contactsGranted;
		  this.$contactsRequested = contactsRequested;
		  this.$contactsAnswerCount = contactsAnswerCount;
		  this.$requestPermission = requestPermission;
		  this.$updateState = updateState;
		  this.$checkForUpdate = checkForUpdate;
		  this.$privacy = privacy;
		  this.$setNotificationPreview = setNotificationPreview;
		  this.$setScreenshots = setScreenshots;
		  this.$setRecentsPreview = setRecentsPreview;
   }

   @Override
   public final Object invoke(Object scope, Object screenArg, Object composerArg, Object changed) {
		AccountState screen = (AccountState)screenArg;
		Composer composer = (Composer)composerArg;
		// Read through the State view so each branch calls getValue at the moment it renders,
		// picking up the holder's latest value.
		State currentScreen = this.screenState;
		// The sentinel that rememberedValue yields for a slot never written; comparing against it
		// by identity is how each block below tells a first pass from a reuse.
		EmptyMarker empty = ComposerKeys.EMPTY;
		// Selection is by enum position, not by name: 0 loading, 1 sign-in, 2 change password, 3
		// home, so reordering AccountState's constants would silently swap screens.
		switch(screen.ordinal()) {
				   case 0:
						// The loading screen needs no state or callbacks, so its group holds only
						// the call and is closed straight away.
						composer.startReplaceGroup(1002244496);
						CallDialScreenKt.LoadingScreen(0, composer);
						composer.end(false);
						break;
				   // Two groups are open on both paths through this branch: the outer one here and
				   // an inner one whose key depends on whether a SignedOut value is present.
				   case 1: {
						composer.startReplaceGroup(1004907475);
						// getValue is read once per branch and narrowed with instanceof, so a null
						// value also falls to the empty path.
						ScreenState v = (ScreenState)currentScreen.getValue();
						// If the holder's value is not SignedOut, for example it still holds a
						// home state while the enum already says sign-in, nothing is drawn on this
						// pass.
						SignedOut signedOut = v instanceof SignedOut ? (SignedOut)v : null;
						if(signedOut == null) {
							 // The empty path uses a key one lower than the populated path, so the
							 // two layouts are recorded as different groups.
							 composer.startReplaceGroup(1004907474);
						} else {
							 composer.startReplaceGroup(1004907475);
							 // The login reference is built once and cached: it is recreated only
							 // when the view model differs from last time or the slot is still
							 // empty, so SignInScreen receives the same Function2 instance across
							 // passes.
							 boolean loginChanged = composer.changed(this.viewModel);
							 Object loginAction = composer.rememberedValue();
							 if(loginChanged || loginAction == empty) {
							    // The leading 2 is the arity and agrees with the Function2 cast
							    // below; the descriptor names login with two String parameters and
							    // a void return.
							    loginAction = new ActionDispatcher(2, this.viewModel, CallDialState.class, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 4);
							    composer.updateRememberedValue(loginAction);
							 }
							 // SignInScreen is given the narrowed SignedOut value and the cached
							 // login callback, with 0 as its final integer.
							 CallDialScreenKt.SignInScreen(signedOut, (Function2)loginAction, composer, 0);
						}

						// The first end closes the inner group, whichever key it was opened with;
						// the second closes the outer group opened at the top of the branch.
						composer.end(false);
						composer.end(false);
						break;
				   }
				   case 2: {
						// Same two-group layout as the sign-in branch, with ChangePasswordState in
						// place of SignedOut.
						composer.startReplaceGroup(1005108448);
						ScreenState v = (ScreenState)currentScreen.getValue();
						ChangePasswordState changePasswordState = v instanceof ChangePasswordState ? (ChangePasswordState)v : null;
						if(changePasswordState == null) {
							 composer.startReplaceGroup(1005108447);
						} else {
							 composer.startReplaceGroup(1005108448);
							 boolean changePasswordChanged = composer.changed(this.viewModel);
							 Object changePassword = composer.rememberedValue();
							 if(changePasswordChanged || changePassword == empty) {
							    // Arity 3 matches the three String parameters in the descriptor
							    // and the Function3 cast where ChangePasswordScreen is called.
							    changePassword = new ChatActionLambda(3, this.viewModel, CallDialState.class, "changePassword", "changePassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 0);
							    composer.updateRememberedValue(changePassword);
							 }
							 // ChangePasswordScreen receives the narrowed state and the cached
							 // three-argument callback.
							 CallDialScreenKt.ChangePasswordScreen(changePasswordState, (Function3)changePassword, composer, 0);
						}

						composer.end(false);
						composer.end(false);
						break;
				   }
				   case 3: {
						// Unlike the other two state branches, the empty path here closes its
						// inner group at once and the populated path closes it after HomeScreen,
						// so the final end call closes only the outer group.
						composer.startReplaceGroup(1005419967);
						ScreenState v = (ScreenState)currentScreen.getValue();
						// A value of another type, or null, skips the whole callback setup, so no
						// references are created or cached until a HomeState appears.
						HomeState homeState = v instanceof HomeState ? (HomeState)v : null;
						if(homeState == null) {
							 composer.startReplaceGroup(1005419966);
							 composer.end(false);
						} else {
							 composer.startReplaceGroup(1005419967);
							 // Each view model action is remembered as a callable reference keyed on the view model
							 boolean synchronizeChanged = composer.changed(this.viewModel);
							 Object synchronizeRef = composer.rememberedValue();
							 if(synchronizeChanged || synchronizeRef == empty) {
								 // For each reference the first constructor argument is its arity
								 // and matches the FunctionN type it is cast to: 0 here with
								 // Function0 below, and 4 with Function4 for markConversationRead.
								 synchronizeRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "synchronize", "synchronize()V", 0, 0, 15);
								 composer.updateRememberedValue(synchronizeRef);
							 }
							 Function0 synchronize = (Function0)synchronizeRef;

							 boolean openMessageChanged = composer.changed(this.viewModel);
							 Object openMessageRef = composer.rememberedValue();
							 if(openMessageChanged || openMessageRef == empty) {
								 openMessageRef = new ActionLambda(1, this.viewModel, CallDialState.class, "openMessage", "openMessage(Ljava/lang/String;)V", 0, 0, 21);
								 composer.updateRememberedValue(openMessageRef);
							 }
							 Function1 openMessage = (Function1)openMessageRef;

							 boolean dismissMessageChanged = composer.changed(this.viewModel);
							 Object dismissMessageRef = composer.rememberedValue();
							 if(dismissMessageChanged || dismissMessageRef == empty) {
								 dismissMessageRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "dismissMessage", "dismissMessage()V", 0, 0, 21);
								 composer.updateRememberedValue(dismissMessageRef);
							 }
							 Function0 dismissMessage = (Function0)dismissMessageRef;

							 boolean acknowledgeInboxChanged = composer.changed(this.viewModel);
							 Object acknowledgeInboxRef = composer.rememberedValue();
							 if(acknowledgeInboxChanged || acknowledgeInboxRef == empty) {
								 acknowledgeInboxRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "acknowledgeMessageInbox", "acknowledgeMessageInbox()V", 0, 0, 23);
								 composer.updateRememberedValue(acknowledgeInboxRef);
							 }
							 Function0 acknowledgeMessageInbox = (Function0)acknowledgeInboxRef;

							 boolean markReadChanged = composer.changed(this.viewModel);
							 Object markReadRef = composer.rememberedValue();
							 if(markReadChanged || markReadRef == empty) {
								 // markConversationRead and deleteConversation share a class and
								 // an arity; only their names, descriptors and last constructor
								 // argument differ.
								 markReadRef = new ChatRequestFunction(4, this.viewModel, CallDialState.class, "markConversationRead", "markConversationRead(Ljava/lang/String;Ljava/lang/String;Ljava/time/Instant;Ljava/lang/String;)V", 0, 0, 2);
								 composer.updateRememberedValue(markReadRef);
							 }
							 Function4 markConversationRead = (Function4)markReadRef;

							 boolean deleteConversationChanged = composer.changed(this.viewModel);
							 Object deleteConversationRef = composer.rememberedValue();
							 if(deleteConversationChanged || deleteConversationRef == empty) {
								 deleteConversationRef = new ChatRequestFunction(4, this.viewModel, CallDialState.class, "deleteConversation", "deleteConversation(Ljava/lang/String;Ljava/lang/String;Ljava/time/Instant;Ljava/lang/String;)V", 0, 0, 3);
								 composer.updateRememberedValue(deleteConversationRef);
							 }
							 Function4 deleteConversation = (Function4)deleteConversationRef;

							 boolean sendMessageChanged = composer.changed(this.viewModel);
							 Object sendMessageRef = composer.rememberedValue();
							 if(sendMessageChanged || sendMessageRef == empty) {
								 sendMessageRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "sendMessage", "sendMessage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 11);
								 composer.updateRememberedValue(sendMessageRef);
							 }
							 Function2 sendMessage = (Function2)sendMessageRef;

							 boolean replyMessageChanged = composer.changed(this.viewModel);
							 Object replyMessageRef = composer.rememberedValue();
							 if(replyMessageChanged || replyMessageRef == empty) {
								 replyMessageRef = new ChatActionLambda(3, this.viewModel, CallDialState.class, "replyMessage", "replyMessage(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 3);
								 composer.updateRememberedValue(replyMessageRef);
							 }
							 Function3 replyMessage = (Function3)replyMessageRef;

							 boolean dismissSendChanged = composer.changed(this.viewModel);
							 Object dismissSendRef = composer.rememberedValue();
							 if(dismissSendChanged || dismissSendRef == empty) {
								 dismissSendRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "dismissMessageSend", "dismissMessageSend()V", 0, 0, 24);
								 composer.updateRememberedValue(dismissSendRef);
							 }
							 Function0 dismissMessageSend = (Function0)dismissSendRef;

							 boolean sendMmsChanged = composer.changed(this.viewModel);
							 Object sendMmsRef = composer.rememberedValue();
							 if(sendMmsChanged || sendMmsRef == empty) {
								 // sendMMS takes lists in its first and third positions, as its
								 // descriptor shows, and the raw Function3 passed on carries them
								 // without type checks.
								 sendMmsRef = new ChatActionLambda(3, this.viewModel, CallDialState.class, "sendMMS", "sendMMS(Ljava/util/List;Ljava/lang/String;Ljava/util/List;)V", 0, 0, 1);
								 composer.updateRememberedValue(sendMmsRef);
							 }
							 Function3 sendMms = (Function3)sendMmsRef;

							 boolean replyMmsChanged = composer.changed(this.viewModel);
							 Object replyMmsRef = composer.rememberedValue();
							 if(replyMmsChanged || replyMmsRef == empty) {
								 replyMmsRef = new ChatRequestFunction(4, this.viewModel, CallDialState.class, "replyMMS", "replyMMS(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/util/List;)V", 0, 0, 0);
								 composer.updateRememberedValue(replyMmsRef);
							 }
							 Function4 replyMms = (Function4)replyMmsRef;

							 boolean dismissMmsChanged = composer.changed(this.viewModel);
							 Object dismissMmsRef = composer.rememberedValue();
							 if(dismissMmsChanged || dismissMmsRef == empty) {
								 dismissMmsRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "dismissMMSSend", "dismissMMSSend()V", 0, 0, 16);
								 composer.updateRememberedValue(dismissMmsRef);
							 }
							 Function0 dismissMmsSend = (Function0)dismissMmsRef;

							 boolean consumeMessageDraftChanged = composer.changed(this.viewModel);
							 Object consumeMessageDraftRef = composer.rememberedValue();
							 if(consumeMessageDraftChanged || consumeMessageDraftRef == empty) {
								 consumeMessageDraftRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "consumeMessageDraft", "consumeMessageDraft()V", 0, 0, 17);
								 composer.updateRememberedValue(consumeMessageDraftRef);
							 }
							 Function0 consumeMessageDraft = (Function0)consumeMessageDraftRef;

							 boolean openMediaChanged = composer.changed(this.viewModel);
							 Object openMediaRef = composer.rememberedValue();
							 if(openMediaChanged || openMediaRef == empty) {
								 // openMMSMedia takes a media key object rather than a String, so
								 // callers of this Function1 must pass that key type.
								 openMediaRef = new ActionLambda(1, this.viewModel, CallDialState.class, "openMMSMedia", "openMMSMedia(Lcom/example/simforwarder/media/MMSMediaKey;)V", 0, 0, 18);
								 composer.updateRememberedValue(openMediaRef);
							 }
							 Function1 openMmsMedia = (Function1)openMediaRef;

							 boolean openCallChanged = composer.changed(this.viewModel);
							 Object openCallRef = composer.rememberedValue();
							 if(openCallChanged || openCallRef == empty) {
								 openCallRef = new ActionLambda(1, this.viewModel, CallDialState.class, "openCall", "openCall(Ljava/lang/String;)V", 0, 0, 19);
								 composer.updateRememberedValue(openCallRef);
							 }
							 Function1 openCall = (Function1)openCallRef;

							 boolean acknowledgeHistoryChanged = composer.changed(this.viewModel);
							 Object acknowledgeHistoryRef = composer.rememberedValue();
							 if(acknowledgeHistoryChanged || acknowledgeHistoryRef == empty) {
								 acknowledgeHistoryRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "acknowledgeCallHistory", "acknowledgeCallHistory()V", 0, 0, 18);
								 composer.updateRememberedValue(acknowledgeHistoryRef);
							 }
							 Function0 acknowledgeCallHistory = (Function0)acknowledgeHistoryRef;

							 boolean openContactChanged = composer.changed(this.viewModel);
							 Object openContactRef = composer.rememberedValue();
							 if(openContactChanged || openContactRef == empty) {
								 openContactRef = new ActionLambda(1, this.viewModel, CallDialState.class, "openContact", "openContact(Ljava/lang/String;)V", 0, 0, 20);
								 composer.updateRememberedValue(openContactRef);
							 }
							 Function1 openContact = (Function1)openContactRef;

							 boolean createContactChanged = composer.changed(this.viewModel);
							 Object createContactRef = composer.rememberedValue();
							 if(createContactChanged || createContactRef == empty) {
								 // createContact mixes types: a String, a boolean, a list and an
								 // avatar edit, in that order, all carried through the raw
								 // Function4.
								 createContactRef = new ChatRequestFunction(4, this.viewModel, CallDialState.class, "createContact", "createContact(Ljava/lang/String;ZLjava/util/List;Lcom/example/simforwarder/data/contacts/ContactAvatarEdit;)V", 0, 0, 1);
								 composer.updateRememberedValue(createContactRef);
							 }
							 Function4 createContact = (Function4)createContactRef;

							 boolean updateContactChanged = composer.changed(this.viewModel);
							 Object updateContactRef = composer.rememberedValue();
							 if(updateContactChanged || updateContactRef == empty) {
								 // The only five-argument action; FiveArgReference is constructed
								 // without the trailing number the other reference classes
								 // receive.
								 updateContactRef = new FiveArgReference(5, this.viewModel, CallDialState.class, "updateContact", "updateContact(Ljava/lang/String;Ljava/lang/String;ZLjava/util/List;Lcom/example/simforwarder/data/contacts/ContactAvatarEdit;)V", 0, 0);
								 composer.updateRememberedValue(updateContactRef);
							 }
							 Function5 updateContact = (Function5)updateContactRef;

							 boolean deleteContactChanged = composer.changed(this.viewModel);
							 Object deleteContactRef = composer.rememberedValue();
							 if(deleteContactChanged || deleteContactRef == empty) {
								 deleteContactRef = new ActionLambda(1, this.viewModel, CallDialState.class, "deleteContact", "deleteContact(Ljava/lang/String;)V", 0, 0, 22);
								 composer.updateRememberedValue(deleteContactRef);
							 }
							 Function1 deleteContact = (Function1)deleteContactRef;

							 boolean composeMessageChanged = composer.changed(this.viewModel);
							 Object composeMessageRef = composer.rememberedValue();
							 if(composeMessageChanged || composeMessageRef == empty) {
								 composeMessageRef = new ActionLambda(1, this.viewModel, CallDialState.class, "composeMessage", "composeMessage(Ljava/lang/String;)V", 0, 0, 23);
								 composer.updateRememberedValue(composeMessageRef);
							 }
							 Function1 composeMessage = (Function1)composeMessageRef;

							 boolean composeFromLineChanged = composer.changed(this.viewModel);
							 Object composeFromLineRef = composer.rememberedValue();
							 if(composeFromLineChanged || composeFromLineRef == empty) {
								 composeFromLineRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "composeMessageFromLine", "composeMessageFromLine(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 5);
								 composer.updateRememberedValue(composeFromLineRef);
							 }
							 Function2 composeMessageFromLine = (Function2)composeFromLineRef;

							 boolean openOrCreateChanged = composer.changed(this.viewModel);
							 Object openOrCreateRef = composer.rememberedValue();
							 if(openOrCreateChanged || openOrCreateRef == empty) {
								 openOrCreateRef = new ActionLambda(1, this.viewModel, CallDialState.class, "openOrCreateContact", "openOrCreateContact(Ljava/lang/String;)V", 0, 0, 24);
								 composer.updateRememberedValue(openOrCreateRef);
							 }
							 Function1 openOrCreateContact = (Function1)openOrCreateRef;

							 boolean consumeContactDraftChanged = composer.changed(this.viewModel);
							 Object consumeContactDraftRef = composer.rememberedValue();
							 if(consumeContactDraftChanged || consumeContactDraftRef == empty) {
								 consumeContactDraftRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "consumeContactDraft", "consumeContactDraft()V", 0, 0, 19);
								 composer.updateRememberedValue(consumeContactDraftRef);
							 }
							 Function0 consumeContactDraft = (Function0)consumeContactDraftRef;

							 boolean deleteCallRecordChanged = composer.changed(this.viewModel);
							 Object deleteCallRecordRef = composer.rememberedValue();
							 if(deleteCallRecordChanged || deleteCallRecordRef == empty) {
								 deleteCallRecordRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "deleteCallRecord", "deleteCallRecord(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 6);
								 composer.updateRememberedValue(deleteCallRecordRef);
							 }
							 Function2 deleteCallRecord = (Function2)deleteCallRecordRef;

							 boolean importContactsChanged = composer.changed(this.viewModel);
							 Object importContactsRef = composer.rememberedValue();
							 if(importContactsChanged || importContactsRef == empty) {
								 importContactsRef = new ActionLambda(1, this.viewModel, CallDialState.class, "importContacts", "importContacts(Ljava/util/List;)V", 0, 0, 25);
								 composer.updateRememberedValue(importContactsRef);
							 }
							 Function1 importContacts = (Function1)importContactsRef;

							 boolean contactNameChanged = composer.changed(this.viewModel);
							 Object contactNameRef = composer.rememberedValue();
							 if(contactNameChanged || contactNameRef == empty) {
								 // Unlike most actions this one returns a value: the descriptor
								 // ends in String, so calling the Function1 gives back a String
								 // result.
								 contactNameRef = new ActionLambda(1, this.viewModel, CallDialState.class, "contactName", "contactName(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 26);
								 composer.updateRememberedValue(contactNameRef);
							 }
							 Function1 contactName = (Function1)contactNameRef;

							 // Unlike the view model actions, this wrapper is keyed on the
							 // identity of the requestPermission callback through changedInstance. A new
							 // callback instance from the caller rebuilds it, even when the view
							 // model is unchanged.
							 Function1 requestPermission = this.$requestPermission;
							 boolean requestPermissionChanged = composer.changedInstance(requestPermission);
							 Object requestContactsRef = composer.rememberedValue();
							 if(requestPermissionChanged || requestContactsRef == empty) {
								 // ArgumentAction receives the callback and the integer 1 and is
								 // used below as a Function0, so the home screen triggers the
								 // request without supplying an argument.
								 requestContactsRef = new ArgumentAction(requestPermission, 1);
								 composer.updateRememberedValue(requestContactsRef);
							 }
							 // The Function0 cast relies on ArgumentAction implementing Function0;
							 // a mismatch would surface here as a ClassCastException.
							 Function0 requestContacts = (Function0)requestContactsRef;

							 boolean logoutChanged = composer.changed(this.viewModel);
							 Object logoutRef = composer.rememberedValue();
							 if(logoutChanged || logoutRef == empty) {
								 logoutRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "logout", "logout()V", 0, 0, 20);
								 composer.updateRememberedValue(logoutRef);
							 }
							 Function0 logout = (Function0)logoutRef;

							 boolean selectLineChanged = composer.changed(this.viewModel);
							 Object selectLineRef = composer.rememberedValue();
							 if(selectLineChanged || selectLineRef == empty) {
								 selectLineRef = new ActionLambda(1, this.viewModel, CallDialState.class, "selectLine", "selectLine(Ljava/lang/String;)V", 0, 0, 27);
								 composer.updateRememberedValue(selectLineRef);
							 }
							 Function1 selectLine = (Function1)selectLineRef;

							 boolean dialChanged = composer.changed(this.viewModel);
							 Object dialRef = composer.rememberedValue();
							 if(dialChanged || dialRef == empty) {
								 // dial, answer and selectAudioRoute each end in a boolean
								 // parameter, as the Z in their descriptors shows.
								 dialRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "dial", "dial(Ljava/lang/String;Z)V", 0, 0, 7);
								 composer.updateRememberedValue(dialRef);
							 }
							 Function2 dial = (Function2)dialRef;

							 boolean redialChanged = composer.changed(this.viewModel);
							 Object redialRef = composer.rememberedValue();
							 if(redialChanged || redialRef == empty) {
								 // redial takes two strings and a boolean, so this three-argument
								 // reference uses ChatActionLambda like the other Function3
								 // actions.
								 redialRef = new ChatActionLambda(3, this.viewModel, CallDialState.class, "redial", "redial(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0, 2);
								 composer.updateRememberedValue(redialRef);
							 }
							 Function3 redial = (Function3)redialRef;

							 boolean answerChanged = composer.changed(this.viewModel);
							 Object answerRef = composer.rememberedValue();
							 if(answerChanged || answerRef == empty) {
								 answerRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "answer", "answer(Ljava/lang/String;Z)V", 0, 0, 8);
								 composer.updateRememberedValue(answerRef);
							 }
							 Function2 answer = (Function2)answerRef;

							 boolean rejectChanged = composer.changed(this.viewModel);
							 Object rejectRef = composer.rememberedValue();
							 if(rejectChanged || rejectRef == empty) {
								 rejectRef = new ActionLambda(1, this.viewModel, CallDialState.class, "reject", "reject(Ljava/lang/String;)V", 0, 0, 28);
								 composer.updateRememberedValue(rejectRef);
							 }
							 Function1 reject = (Function1)rejectRef;

							 boolean hangupChanged = composer.changed(this.viewModel);
							 Object hangupRef = composer.rememberedValue();
							 if(hangupChanged || hangupRef == empty) {
								 hangupRef = new ActionLambda(1, this.viewModel, CallDialState.class, "hangup", "hangup(Ljava/lang/String;)V", 0, 0, 29);
								 composer.updateRememberedValue(hangupRef);
							 }
							 Function1 hangup = (Function1)hangupRef;

							 boolean sendDtmfChanged = composer.changed(this.viewModel);
							 Object sendDtmfRef = composer.rememberedValue();
							 if(sendDtmfChanged || sendDtmfRef == empty) {
								 // sendDtmf's descriptor ends in Z, so this Function2 returns a
								 // boolean result to its caller.
								 sendDtmfRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "sendDtmf", "sendDtmf(Ljava/lang/String;Ljava/lang/String;)Z", 0, 0, 9);
								 composer.updateRememberedValue(sendDtmfRef);
							 }
							 Function2 sendDtmf = (Function2)sendDtmfRef;

							 boolean dismissCallOperationChanged = composer.changed(this.viewModel);
							 Object dismissCallOperationRef = composer.rememberedValue();
							 if(dismissCallOperationChanged || dismissCallOperationRef == empty) {
								 dismissCallOperationRef = new RecoverLambda(0, this.viewModel, CallDialState.class, "dismissCallOperation", "dismissCallOperation()V", 0, 0, 22);
								 composer.updateRememberedValue(dismissCallOperationRef);
							 }
							 Function0 dismissCallOperation = (Function0)dismissCallOperationRef;

							 boolean audioRouteChanged = composer.changed(this.viewModel);
							 Object audioRouteRef = composer.rememberedValue();
							 if(audioRouteChanged || audioRouteRef == empty) {
								 audioRouteRef = new ActionDispatcher(2, this.viewModel, CallDialState.class, "selectAudioRoute", "selectAudioRoute(Lcom/example/simforwarder/calls/CallAudioRoute;Z)V", 0, 0, 10);
								 composer.updateRememberedValue(audioRouteRef);
							 }
							 Function2 selectAudioRoute = (Function2)audioRouteRef;

							 boolean setMutedChanged = composer.changed(this.viewModel);
							 Object setMutedRef = composer.rememberedValue();
							 if(setMutedChanged || setMutedRef == empty) {
								 // setMuted takes a single boolean, hence arity 1 and the
								 // Function1 cast.
								 setMutedRef = new BooleanSetterReference(1, this.viewModel, CallDialState.class, "setMuted", "setMuted(Z)V", 0, 0, 0);
								 composer.updateRememberedValue(setMutedRef);
							 }
							 Function1 setMuted = (Function1)setMutedRef;

							 DateTimeFormatter timeFormatter = LocalTimeDisplay.timeFormat;
							 // Arguments are matched by position only, and many share a FunctionN
							 // or boolean type, so a swapped pair still compiles; keep this order
							 // in step with HomeScreen's parameter list. The literal string after
							 // updateState and the integers around composer are passed through as
							 // fixed values.
							 CallDialScreenKt.HomeScreen(
									 homeState,
									 this.$timeDisplay,
									 this.state,
									 this.$micGranted,
									 this.$bluetoothGranted,
									 this.$openNotificationSettings,
									 synchronize,
									 openMessage,
									 dismissMessage,
									 acknowledgeMessageInbox,
									 markConversationRead,
									 deleteConversation,
									 sendMessage,
									 replyMessage,
									 dismissMessageSend,
									 sendMms,
									 replyMms,
									 dismissMmsSend,
									 consumeMessageDraft,
									 openMmsMedia,
									 openCall,
									 acknowledgeCallHistory,
									 openContact,
									 createContact,
									 updateContact,
									 deleteContact,
									 composeMessage,
									 composeMessageFromLine,
									 openOrCreateContact,
									 consumeContactDraft,
									 deleteCallRecord,
									 importContacts,
									 contactName,
									 this.$contactsGranted,
									 this.$contactsRequested,
									 this.$contactsAnswerCount,
									 requestContacts,
									 logout,
									 selectLine,
									 dial,
									 redial,
									 answer,
									 reject,
									 hangup,
									 sendDtmf,
									 dismissCallOperation,
									 selectAudioRoute,
									 setMuted,
									 this.$updateState,
									 "0.1.47",
									 this.$checkForUpdate,
									 this.$privacy,
									 this.$setNotificationPreview,
									 this.$setScreenshots,
									 this.$setRecentsPreview,
									 0,
									 0,
									 composer,
									 72,
									 0,
									 0,
									 0,
									 134217728,
									 0,
									 0,
									 50331648);
							 // Closes the inner group opened for the populated home path; the
							 // empty path closed its own earlier.
							 composer.end(false);
						}

						// Closes the outer home group on both paths.
						composer.end(false);
						break;
				   }
				   default:
						// Any ordinal beyond 3 first opens and closes an empty group, so the start
						// and end calls still pair up before failUnsupported is reached.
						composer.startReplaceGroup(1002247005);
						composer.end(false);
						Unreachable.failUnsupported();
						// Returns null rather than Unit on this path, should failUnsupported
						// return normally.
						return null;
		}

 // Reached by all four handled screens, each of which has closed every group it opened.
 return Unit.INSTANCE;
}
}
