/*
 * Posts, replaces and cancels the app's call and message notifications on three channels, and
 * keeps enough state to clear or rebuild them later. Ringing, pending and ongoing calls all use
 * one tag per session ("incoming-" plus a SHA-256 hex digest of the session id) with id 1, so each
 * stage replaces the previous notification in place. postTagged records those tags in the
 * "active_notifications" preferences, so clearAll can cancel them from the stored set. Messages
 * use id 2 with tags built from hashed conversation and message ids, and missed calls use id 5;
 * clearAll also sweeps ids 3 and 4. postTagged, cancelIncomingNotification, clearAll,
 * cancelMessageNotifications and restoreNotifications all hold the prefs object as a lock, and
 * pendingCalls receives a callback bound to cancelIncomingNotification.
 */
package app.notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.x0_2;
import app.activity.AppInitTask;
import app.calling.CallEntry;
import app.calling.MmsMessage;
import app.calling.MmsPart;
import app.calling.ReceivedMessage;
import app.calling.TagFormat;
import app.privacy.PrivateNotificationShade;
import app.scheduling.HandlerQueue;
import app.settings.CallDialState;
import app.task.ActionLambda;
import app.util.FormatLambda;
import com.tallemex.simforwarder.MainActivity;
import com.tallemex.simforwarder.R;
import com.tallemex.simforwarder.notifications.CallActionReceiver;

import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class CallNotifier {
   /**
    * A 90-second ring window that showIncomingCall uses twice: as a floor measured from the call's
    * creation and as a ceiling measured from now.
    */
   public static final Duration ringTimeout;
   public static final Duration staleWindow;
   /**
    * Read only through isPreviewShown; the enabled flag of its run() result decides whether caller
    * numbers and message bodies appear in notification text.
    */
   public final AppInitTask privacyFlags;
   public final Context appContext;
   public final NotificationManager notificationManager;
   /**
    * Holds timed ringing alerts. clearAll treats its field i as a LinkedHashMap whose string keys
    * also index runnables in the HandlerQueue stored in field f, and it takes its field h as the
    * lock.
    */
   public final x0_2 pendingCalls;
   /**
    * The private "active_notifications" file, whose "incoming_tags" set lists incoming tags posted
    * through postTagged. The same object is the lock for tag bookkeeping and for bulk cancels.
    */
   public final SharedPreferences prefs;

   static {
      Duration d = Duration.ofSeconds(90L);
      d.getClass();
      ringTimeout = d;
      staleWindow = Duration.ofMinutes(15L);
   }

   /**
    * Registers the three channels before anything else, because every builder in this class names
    * one of these channel IDs and a notification on a channel that was never created is not shown.
    * It then wires pendingCalls with an alerter, a queue and a callback.
    */
   public CallNotifier(Application application, AppInitTask privacyFlags) {
      this.appContext = application.getApplicationContext();
      this.notificationManager = this.appContext.getSystemService(NotificationManager.class);
      this.prefs = this.appContext.getSharedPreferences("active_notifications", Context.MODE_PRIVATE);
      // The incoming channel rings with the default ringtone.
      Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
      AudioAttributes attributes = (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();
      // An app cannot change the sound or raise the importance of an existing channel, so changed
      // settings need a new channel ID. Re-creating an existing channel only updates its name and
      // description.
      NotificationChannel incomingChannel = new NotificationChannel("incoming_calls_v1", "来电", NotificationManager.IMPORTANCE_HIGH);
      incomingChannel.setDescription("提醒已分配号码的新来电");
      // A secure lock screen shows the public version each notification sets.
      incomingChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      incomingChannel.enableVibration(true);
      incomingChannel.setSound(ringtone, attributes);
      this.notificationManager.createNotificationChannel(incomingChannel);
      // No setSound call here, so messages and missed calls use the system default notification
      // sound at default importance.
      NotificationChannel updatesChannel = new NotificationChannel("updates_v1", "消息", NotificationManager.IMPORTANCE_DEFAULT);
      updatesChannel.setDescription("提醒新消息和状态变化");
      updatesChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      this.notificationManager.createNotificationChannel(updatesChannel);
      NotificationChannel ongoingChannel = new NotificationChannel("ongoing_calls_v1", "通话中", NotificationManager.IMPORTANCE_DEFAULT);
      ongoingChannel.setDescription("显示正在进行的电话");
      ongoingChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      // Vibration is off and the sound is cleared, so posting or re-posting the ongoing-call
      // notification never alerts the user.
      ongoingChannel.enableVibration(false);
      ongoingChannel.setSound(null, null);
      this.notificationManager.createNotificationChannel(ongoingChannel);
      int arity = InstantNowReference.ARITY;
      IncomingCallAlerter alerter = new IncomingCallAlerter(this.appContext, this.notificationManager);
      HandlerQueue queue = new HandlerQueue(24);
      // The callback names cancelIncomingNotification together with its JVM signature string.
      // Renaming that method or changing its parameters must be mirrored in this call.
      ActionLambda cancelAction = new ActionLambda(1, this, CallNotifier.class, "cancelIncomingNotification", "cancelIncomingNotification(Ljava/lang/String;)V", 0, 0, 17);
      this.pendingCalls = new x0_2(alerter, queue, cancelAction);
      this.privacyFlags = privacyFlags;
   }

   /**
    * The hex digest is used in every notification tag, so raw session, call, conversation and
    * message ids never appear in tags. Equal input always gives an equal digest, which lets later
    * calls rebuild a tag and cancel the matching notification. Any failure, including the checked
    * exception from getInstance, is rethrown unchecked through rethrow.
    */
   public static String sha256Hex(String value) {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(z9.p_2.i0(value));
         digest.getClass();
         return d9.j_2.J0(digest, new FormatLambda(28));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Builds the sub-text naming the line an event arrived on. A null number, or one that z9.i_2.T0
    * turns into empty text, yields null, and no sub-text is shown.
    */
   public static String localNumberLabel(String number) {
      if (number != null) {
         String trimmed = z9.i_2.T0(number).toString();
         if (trimmed != null) {
            if (trimmed.length() <= 0) {
               trimmed = null;
            }

            if (trimmed != null) {
               return "本机号码 · " + trimmed;
            }
         }
      }

      return null;
   }

   /**
    * Returns a new object for each call, holding the display name and a string derived from the
    * call id. buildIncomingNotification and showOngoingCall pass it to the call action object and
    * also add it to the builder.
    */
   public static k3.l_2 callPerson(String callId, String name) {
      String uri = f5.a0_2.n("simforwarder:call/", callId);
      k3.l_2 person = new k3.l_2();
      person.a = name;
      person.b = uri;
      return person;
   }

   /**
    * Reached directly and through the callback that pendingCalls holds. The cancel and the removal
    * of the stored tag run under the prefs lock, so they happen together and never interleave with
    * postTagged or clearAll.
    */
   public final void cancelIncomingNotification(String sessionId) {
      String tag = "incoming-".concat(sha256Hex(sessionId));
      synchronized (this.prefs) {
         this.notificationManager.cancel(tag, 1);
         this.removeIncomingTag(tag);
      }
   }

   /**
    * Runs in two phases. Under pendingCalls' lock it unschedules every queued runnable, empties
    * the map and stops vibration. Under the prefs lock it then cancels notifications in every
    * category and wipes the preferences file.
    */
   public final void clearAll() {
      x0_2 calls = this.pendingCalls;
      synchronized (calls.h) {
         Set keys = ((LinkedHashMap)calls.i).keySet();
         keys.getClass();
         Iterable keyList = d9.m_2.F0(keys);
         HandlerQueue queue = (HandlerQueue)calls.f;
         for (String key : (Iterable<String>)keyList) {
            key.getClass();
            synchronized (queue.lock) {
               // Both the queue map entry and the handler callback must be removed. Dropping only
               // the map entry would leave the runnable scheduled to fire.
               Runnable runnable = queue.pending.remove(key);
               if (runnable != null) {
                  queue.handler.removeCallbacks(runnable);
               }
            }
         }

         // Vibration is cancelled only when the map held entries and the alerter reports that it
         // vibrated; the flag is then reset to false.
         boolean wasEmpty = ((LinkedHashMap)calls.i).isEmpty();
         ((LinkedHashMap)calls.i).clear();
         if (!wasEmpty) {
            IncomingCallAlerter alerter = (IncomingCallAlerter)calls.e;
            if (alerter.vibrated) {
               alerter.vibrator.cancel();
               alerter.vibrated = false;
            }
         }
      }

      synchronized (this.prefs) {
         Set emptySet = d9.v_2.d;
         // Incoming tags come from the stored set rather than from getActiveNotifications, so
         // every tag recorded by postTagged is cancelled whether or not the system still lists it.
         Set<String> storedTags = this.prefs.getStringSet("incoming_tags", emptySet);
         Iterable tags = storedTags != null ? storedTags : emptySet;
         ArrayList<String> incomingTags = new ArrayList<>();
         for (Object tag : tags) {
            String tagText = (String)tag;
            tagText.getClass();
            // "incoming-" followed by a 64-character SHA-256 hex digest
            if (z9.p_2.p0(tagText, "incoming-", false) && tagText.length() == 73) {
               incomingTags.add(tagText);
            }
         }

         // cancel matches both tag and id. Incoming notifications are posted with id 1 in
         // postTagged, so the same id is used here.
         for (String tag : incomingTags) {
            this.notificationManager.cancel(tag, 1);
         }

         // Each later category re-reads the active notifications and cancels those whose tag has
         // that category's prefix, using its id: message 2, notification-test 3, line-status 4,
         // missed-call 5.
         ArrayList<String> activeTags = new ArrayList<>();
         for (StatusBarNotification notification : this.notificationManager.getActiveNotifications()) {
            String tag = notification.getTag();
            if (tag != null) {
               activeTags.add(tag);
            }
         }

         ArrayList<String> messageTags = new ArrayList<>();
         for (String tag : activeTags) {
            if (z9.p_2.p0(tag, "message-", false)) {
               messageTags.add(tag);
            }
         }

         for (String tag : messageTags) {
            this.notificationManager.cancel(tag, 2);
         }

         ArrayList<String> activeTags1 = new ArrayList<>();
         for (StatusBarNotification notification : this.notificationManager.getActiveNotifications()) {
            String tag = notification.getTag();
            if (tag != null) {
               activeTags1.add(tag);
            }
         }

         ArrayList<String> testTags = new ArrayList<>();
         for (String tag : activeTags1) {
            if (z9.p_2.p0(tag, "notification-test-", false)) {
               testTags.add(tag);
            }
         }

         for (String tag : testTags) {
            this.notificationManager.cancel(tag, 3);
         }

         ArrayList<String> activeTags2 = new ArrayList<>();
         for (StatusBarNotification notification : this.notificationManager.getActiveNotifications()) {
            String tag = notification.getTag();
            if (tag != null) {
               activeTags2.add(tag);
            }
         }

         ArrayList<String> lineStatusTags = new ArrayList<>();
         for (String tag : activeTags2) {
            if (z9.p_2.p0(tag, "line-status-", false)) {
               lineStatusTags.add(tag);
            }
         }

         for (String tag : lineStatusTags) {
            this.notificationManager.cancel(tag, 4);
         }

         ArrayList<String> activeTags3 = new ArrayList<>();
         for (StatusBarNotification notification : this.notificationManager.getActiveNotifications()) {
            String tag = notification.getTag();
            if (tag != null) {
               activeTags3.add(tag);
            }
         }

         ArrayList<String> missedCallTags = new ArrayList<>();
         for (String tag : activeTags3) {
            if (z9.p_2.p0(tag, "missed-call-", false)) {
               missedCallTags.add(tag);
            }
         }

         for (String tag : missedCallTags) {
            this.notificationManager.cancel(tag, 5);
         }

         // Clearing the whole file also drops "incoming_tags". commit writes synchronously, so the
         // file is empty before the lock is released.
         SharedPreferences.Editor editor = this.prefs.edit();
         editor.clear();
         editor.commit();
      }
   }

   /**
    * pendingCalls.n runs first with the session id, then the tagged notification and its stored
    * tag are removed. showIncomingCall calls this when the clamped expiry has already passed.
    */
   public final void dismissIncomingCall(String sessionId) {
      sessionId.getClass();
      this.pendingCalls.n(sessionId);
      this.cancelIncomingNotification(sessionId);
   }

   /**
    * Cancels every message notification in one conversation. The prefix is built the same way as
    * in showSmsNotification and showMmsNotification, which then append the message-id digest, so a
    * prefix match covers every message in the conversation. The argument must equal the
    * conversationKey string used when posting, or nothing matches.
    */
   public final void cancelMessageNotifications(String conversationId) {
      conversationId.getClass();
      String prefix = TagFormat.join("message-", sha256Hex(conversationId), "-");
      synchronized (this.prefs) {
         StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
         activeNotifications.getClass();
         ArrayList<String> tags = new ArrayList<>();
         for (StatusBarNotification notification : activeNotifications) {
            String tag = notification.getTag();
            if (tag != null) {
               tags.add(tag);
            }
         }

         ArrayList<String> matching = new ArrayList<>();
         for (String tag : tags) {
            if (z9.p_2.p0(tag, prefix, false)) {
               matching.add(tag);
            }
         }

         for (String tag : matching) {
            this.notificationManager.cancel(tag, 2);
         }
      }
   }

   /**
    * A read-modify-write of "incoming_tags" that takes no lock of its own; the callers shown hold
    * the prefs lock around it. An emptied set is deleted rather than stored, and a tag that is
    * absent leaves the contents unchanged.
    */
   public final void removeIncomingTag(String tag) {
      SharedPreferences preferences = this.prefs;
      Set emptySet = d9.v_2.d;
      Set<String> storedTags = preferences.getStringSet("incoming_tags", emptySet);
      Set tags = d9.m_2.H0(storedTags != null ? storedTags : emptySet);
      tags.remove(tag);
      SharedPreferences.Editor editor = preferences.edit();
      if (tags.isEmpty()) {
         editor.remove("incoming_tags");
      } else {
         editor.putStringSet("incoming_tags", tags);
      }

      editor.commit();
   }

   /**
    * The tag is committed before notify, so any notification posted here already has its tag
    * stored. If notify throws SecurityException, the tag is removed again and false is returned.
    * Callers use that result to skip registering the call with pendingCalls.
    */
   public final boolean postTagged(String tag, Notification notification) {
      boolean posted;
      synchronized (this.prefs) {
         Set emptySet = d9.v_2.d;
         Set<String> storedTags = this.prefs.getStringSet("incoming_tags", emptySet);
         Set tags = d9.m_2.H0(storedTags != null ? storedTags : emptySet);
         tags.add(tag);
         SharedPreferences.Editor editor = this.prefs.edit();
         editor.putStringSet("incoming_tags", tags);
         editor.commit();

         try {
            posted = true;
            this.notificationManager.notify(tag, 1, notification);
         } catch (SecurityException e) {
            this.removeIncomingTag(tag);
            posted = false;
         }
      }

      return posted;
   }

   /**
    * Builds the ringing notification for both confirmed and pending calls on the incoming channel.
    * The text goes through PrivateNotificationShade.compose with the preview setting, and the
    * lock-screen public version carries only generic text. The person name shows the caller only
    * when previews are on. callActionIntent makes decline a broadcast and answer an activity
    * launch.
    */
   public final Notification buildIncomingNotification(String detail, Instant expiresAt, String callId, String localNumber) {
      boolean showDetails = this.isPreviewShown();
      PrivateNotificationCopy copy = PrivateNotificationShade.compose("有新的来电", detail, localNumber, "有新的来电", showDetails);
      k3.f_2 publicBuilder = new k3.f_2(this.appContext, "incoming_calls_v1");
      publicBuilder.x.icon = R.drawable.ic_notification;
      publicBuilder.e = k3.f_2.b("有新的来电");
      publicBuilder.f = k3.f_2.b("解锁后查看详情");
      Notification publicVersion = publicBuilder.a();
      publicVersion.getClass();
      k3.l_2 person = callPerson(callId, showDetails ? z9.i_2.J0(detail, "来自 ") : "来电");
      k3.f_2 builder = new k3.f_2(this.appContext, "incoming_calls_v1");
      builder.x.icon = R.drawable.ic_notification;
      builder.e = k3.f_2.b(copy.title);
      builder.f = k3.f_2.b(copy.text);
      builder.n = k3.f_2.b(localNumberLabel(copy.lineIdentity));
      builder.p = "call";
      builder.s = 0;
      builder.t = publicVersion;
      builder.g = this.openCallIntent(callId);
      builder.h = this.openCallIntent(callId);
      builder.c(128, true);
      builder.c(16, false);
      builder.c(2, true);
      builder.c(8, false);
      PendingIntent declineIntent = this.callActionIntent(callId, "disconnect");
      PendingIntent answerIntent = this.callActionIntent(callId, "answer");
      builder.e(new k3.i_2(1, person, null, declineIntent, answerIntent));
      builder.c.add(person);
      // Remaining time until expiresAt in milliseconds, floored at 1. An expiry 30 s ahead gives
      // 30000; an expiry already passed gives 1 rather than zero or a negative value.
      long timeout = Duration.between(Instant.now(), expiresAt).toMillis();
      builder.v = timeout < 1L ? 1L : timeout;
      Notification notification = builder.a();
      notification.getClass();
      // With FLAG_INSISTENT the channel sound repeats until the notification is cancelled or the
      // shade is opened. It is set on the built Notification.
      notification.flags |= Notification.FLAG_INSISTENT;
      return notification;
   }

   /**
    * Shows or refreshes the ringing notification for a call. The session is registered with
    * pendingCalls through j, with the clamped expiry, only after a successful post.
    */
   public final void showIncomingCall(CallEntry call, Instant expiresAt, String localNumber) {
      String callId = call.id;
      String sessionId = call.sessionId;
      Instant now = Instant.now();
      now.getClass();
      Instant createdAt = call.createdAt;
      createdAt.getClass();
      Duration timeout = ringTimeout;
      // The floor is applied first, then the ceiling, so the ceiling wins when the two conflict.
      // Example: created at t=0, given expiry t=30 and now t=20 give a floor of t=90 and a ceiling
      // of t=110, so the final expiry is t=90.
      Instant earliest = createdAt.plus(timeout);
      if (earliest.isAfter(expiresAt)) {
         expiresAt = earliest;
      }

      Instant latest = now.plus(timeout);
      if (expiresAt.isAfter(latest)) {
         latest.getClass();
         expiresAt = latest;
      }

      // An expiry at or before now means the call is over, so the session is dismissed instead of
      // posted. Example: created t=0, given expiry t=10 and now t=100 give a floor of t=90, which
      // is not after now.
      if (!expiresAt.isAfter(now)) {
         this.dismissIncomingCall(sessionId);
         return;
      }

      if (this.canPostNotifications()) {
         String number = call.number;
         // When z9.i_2.D0 is true for the number, it is dropped and the unknown-number placeholder
         // is shown in its place.
         if (z9.i_2.D0(number)) {
            number = null;
         }

         String caller = number == null ? "号码未知" : number;
         if (this.postTagged("incoming-".concat(sha256Hex(sessionId)), this.buildIncomingNotification("来自 ".concat(caller), expiresAt, callId, localNumber))) {
            this.pendingCalls.j(sessionId, callId, expiresAt);
         }
      }
   }

   /**
    * Posts a ringing notification with a placeholder detail while the call is being confirmed.
    * Unlike showIncomingCall, it uses the confirmation's expiry without clamping and posts nothing
    * once that expiry has passed. Because it shares the session tag, a later incoming or ongoing
    * notification replaces it in place.
    */
   public final void showPendingCall(CallConfirmation confirmation, String localNumber) {
      String callId = confirmation.callId;
      String sessionId = confirmation.sessionId;
      Instant expiresAt = confirmation.expiresAt;
      if (this.canPostNotifications() && expiresAt.isAfter(Instant.now())
              && this.postTagged("incoming-".concat(sha256Hex(sessionId)), this.buildIncomingNotification("正在确认来电信息…", expiresAt, callId, localNumber))) {
         this.pendingCalls.j(sessionId, callId, expiresAt);
      }
   }

   public final void showOngoingCall(String localNumber, CallEntry call) {
      String callId = call.id;
      String sessionId = call.sessionId;
      // This runs with the session id before the permission check, so it happens even when nothing
      // can be posted.
      this.pendingCalls.n(sessionId);
      if (!this.canPostNotifications()) {
         return;
      }

      String number = call.number;
      if (z9.i_2.D0(number)) {
         number = null;
      }

      if (number == null) {
         number = "号码未知";
      }

      boolean showDetails = this.isPreviewShown();
      PrivateNotificationCopy copy = PrivateNotificationShade.compose(number, "通话进行中", localNumber, "通话进行中", showDetails);
      // The person entry shows the number only when previews are on, and a generic label
      // otherwise.
      k3.l_2 person = callPerson(callId, !showDetails ? "通话" : number);
      k3.f_2 publicBuilder = new k3.f_2(this.appContext, "ongoing_calls_v1");
      publicBuilder.x.icon = R.drawable.ic_notification;
      publicBuilder.e = k3.f_2.b("通话进行中");
      publicBuilder.f = k3.f_2.b("解锁后查看详情");
      Notification publicVersion = publicBuilder.a();
      publicVersion.getClass();
      k3.f_2 builder = new k3.f_2(this.appContext, "ongoing_calls_v1");
      builder.x.icon = R.drawable.ic_notification;
      builder.e = k3.f_2.b(copy.title);
      builder.f = k3.f_2.b(copy.text);
      builder.n = k3.f_2.b(localNumberLabel(copy.lineIdentity));
      builder.p = "call";
      builder.s = 0;
      builder.t = publicVersion;
      builder.g = this.openCallIntent(callId);
      builder.c(2, true);
      // Hang-up is the only action, sent as a broadcast to CallActionReceiver through
      // callActionIntent.
      builder.c(8, true);
      PendingIntent hangUpIntent = this.callActionIntent(callId, "disconnect");
      builder.e(new k3.i_2(2, person, hangUpIntent, null, null));
      builder.c.add(person);
      Notification notification = builder.a();
      notification.getClass();
      // The session's incoming tag with id 1 is reused, so this replaces the ringing notification
      // instead of adding a second one. The boolean result is ignored.
      this.postTagged("incoming-".concat(sha256Hex(sessionId)), notification);
   }

   /**
    * Posts only when the direction, state and end reason match "incoming", "ended" and "no_answer"
    * under r9.j_2.a. The tag comes from the call id, so posting the same call again replaces its
    * notification, and setOnlyAlertOnce keeps that repost from alerting again.
    */
   public final void showMissedCall(String localNumber, CallEntry call) {
      String callId = call.id;
      if (this.canPostNotifications() && r9.j_2.a(call.direction, "incoming") && r9.j_2.a(call.state, "ended") && r9.j_2.a(call.endReason, "no_answer")) {
         String number = call.number;
         if (z9.i_2.D0(number)) {
            number = null;
         }

         PrivateNotificationCopy copy = PrivateNotificationShade.compose("未接来电", number == null ? "号码未知" : number, localNumber, "未接来电", this.isPreviewShown());
         Notification publicVersion = (new Notification.Builder(this.appContext, "updates_v1")).setSmallIcon(R.drawable.ic_notification).setContentTitle("未接来电").setContentText("解锁后查看详情").build();
         publicVersion.getClass();
         Notification.Builder builder = (new Notification.Builder(this.appContext, "updates_v1")).setSmallIcon(R.drawable.ic_notification).setContentTitle(copy.title).setContentText(copy.text).setSubText(localNumberLabel(copy.lineIdentity)).setVisibility(Notification.VISIBILITY_PRIVATE).setPublicVersion(publicVersion).setContentIntent(this.openCallIntent(callId));
         Instant endedAt = call.endedAt;
         // The shown time is the end time, or the creation time when endedAt is null.
         Notification.Builder timedBuilder = builder.setWhen((endedAt == null ? call.createdAt : endedAt).toEpochMilli()).setShowWhen(true).setOnlyAlertOnce(true).setAutoCancel(true);
         // The "missed_call" category exists only from API 31; older releases get the generic call
         // category instead.
         timedBuilder.setCategory(Build.VERSION.SDK_INT >= 31 ? "missed_call" : "call");
         Notification notification = timedBuilder.build();
         notification.getClass();

         // A SecurityException is swallowed. Missed-call tags are never stored, so clearAll and
         // restoreNotifications find them only through getActiveNotifications.
         try {
            this.notificationManager.notify("missed-call-".concat(sha256Hex(callId)), 5, notification);
         } catch (SecurityException e) {
         }
      }
   }

   /**
    * Picks the body in priority order. Waiting or retrieving gives a receiving notice; failed and
    * expired get their own notices; then comes the first available text part, then the subject if
    * it is non-empty, then a count of available image, audio or video parts, and finally a generic
    * line. Example: no text part, an empty subject, two available images and one unavailable video
    * give "2 个附件".
    */
   public final void showMmsNotification(MmsMessage message, String localNumber) {
      String messageId = message.mmsId;
      String body = message.subject;
      List parts = message.parts;
      String status = message.state;
      if (this.canPostNotifications()) {
         MmsPart textPart = null;
         // Only the first part whose kind is "text" and that is available is used; text parts that
         // are not available are skipped.
         for (Object part : parts) {
            MmsPart candidate = (MmsPart)part;
            if (candidate.kind.equals("text") && candidate.available) {
               textPart = candidate;
               break;
            }
         }

         String partText = textPart != null ? textPart.text : null;
         if (partText == null) {
            partText = "";
         }

         int attachments;
         if (parts.isEmpty()) {
            attachments = 0;
         } else {
            attachments = 0;
            for (Object part : parts) {
               MmsPart candidate = (MmsPart)part;
               // Counts available media parts only. The < 0 test can trip only if the count
               // overflows.
               if (candidate.available && d9.j_2.M0(new String[]{"image", "audio", "video"}).contains(candidate.kind) && ++attachments < 0) {
                  t3.d_2.X();
                  throw null;
               }
            }
         }

         if (!status.equals("waiting") && !status.equals("retrieving")) {
            if (status.equals("failed")) {
               body = "彩信接收失败";
            } else if (status.equals("expired")) {
               body = "彩信已过期";
            } else if (partText.length() > 0) {
               body = partText;
            } else if (body.length() <= 0) {
               if (attachments > 0) {
                  body = attachments + " 个附件";
               } else {
                  body = "收到一条彩信";
               }
            }
         } else {
            body = "彩信正在接收";
         }

         boolean showDetails = this.isPreviewShown();
         String sender = message.sender;
         // An empty sender is shown as the unknown-number placeholder.
         PrivateNotificationCopy copy = PrivateNotificationShade.compose(sender.length() == 0 ? "号码未知" : sender, body, localNumber, "收到新消息", showDetails);
         String text = copy.text;
         Notification publicVersion = (new Notification.Builder(this.appContext, "updates_v1")).setSmallIcon(R.drawable.ic_notification).setContentTitle("收到新消息").setContentText("解锁后查看详情").build();
         publicVersion.getClass();
         // The tag is a conversation-digest prefix followed by the message digest.
         // cancelMessageNotifications can then drop a whole conversation, and reposting the same
         // message replaces its notification.
         String tag = TagFormat.join("message-", sha256Hex(util.CollectionBuilders.conversationKey(message.deviceId, message.sender)), "-").concat(sha256Hex(messageId));
         Notification notification = (new Notification.Builder(this.appContext, "updates_v1")).setSmallIcon(R.drawable.ic_notification).setContentTitle(copy.title).setContentText(text).setSubText(localNumberLabel(copy.lineIdentity)).setStyle((new Notification.BigTextStyle()).bigText(text)).setCategory("msg").setVisibility(Notification.VISIBILITY_PRIVATE).setPublicVersion(publicVersion).setContentIntent(this.openMessageIntent(messageId)).setWhen(message.receivedAt.toEpochMilli()).setShowWhen(true).setAutoCancel(true).build();
         notification.getClass();

         try {
            this.notificationManager.notify(tag, 2, notification);
         } catch (SecurityException e) {
         }
      }
   }

   /**
    * Uses the same layout, channel, id and tag scheme as the MMS path. An empty body is replaced
    * by a placeholder so the expanded text is never blank. The sender is passed as is, without the
    * empty-sender substitution that MMS applies.
    */
   public final void showSmsNotification(ReceivedMessage message, String localNumber) {
      String messageId = message.messageId;
      if (this.canPostNotifications()) {
         String body = message.body;
         String displayBody = body.length() == 0 ? "收到一条空白消息" : body;
         boolean showDetails = this.isPreviewShown();
         PrivateNotificationCopy copy = PrivateNotificationShade.compose(message.sender, displayBody, localNumber, "收到新消息", showDetails);
         String text = copy.text;
         Notification publicVersion = (new Notification.Builder(this.appContext, "updates_v1")).setSmallIcon(R.drawable.ic_notification).setContentTitle("收到新消息").setContentText("解锁后查看详情").build();
         publicVersion.getClass();
         String tag = TagFormat.join("message-", sha256Hex(util.CollectionBuilders.conversationKey(message.deviceId, message.sender)), "-").concat(sha256Hex(messageId));
         Notification notification = (new Notification.Builder(this.appContext, "updates_v1")).setSmallIcon(R.drawable.ic_notification).setContentTitle(copy.title).setContentText(text).setSubText(localNumberLabel(copy.lineIdentity)).setStyle((new Notification.BigTextStyle()).bigText(text)).setCategory("msg").setVisibility(Notification.VISIBILITY_PRIVATE).setPublicVersion(publicVersion).setContentIntent(this.openMessageIntent(messageId)).setWhen(message.receivedAt.toEpochMilli()).setShowWhen(true).setAutoCancel(true).build();
         notification.getClass();

         try {
            this.notificationManager.notify(tag, 2, notification);
         } catch (SecurityException e) {
         }
      }
   }

   /**
    * Any exception from privacyFlags.run() yields false.
    */
   public final boolean isPreviewShown() {
      Object result;
      try {
         // The enabled value of the CallDialState from privacyFlags.run() becomes the showDetails
         // argument passed to PrivateNotificationShade.compose.
         result = ((CallDialState)this.privacyFlags.run()).enabled;
      } catch (Throwable e) {
         result = new c9.l_2(e);
      }

      return (Boolean)(result instanceof c9.l_2 ? Boolean.FALSE : result);
   }

   /**
    * The intent action embeds both the action and the call id. Each call/action pair therefore
    * gets its own PendingIntent even though all use request code 0, because matching ignores
    * extras. "answer" opens MainActivity with open_call_id and open_call_action; every other
    * action is broadcast to CallActionReceiver with call_id and call_action.
    */
   public final PendingIntent callActionIntent(String callId, String action) {
      String intentAction = "com.tallemex.simforwarder.CALL_ACTION." + action + "." + callId;
      if (action.equals("answer")) {
         Intent intent = new Intent(this.appContext, MainActivity.class);
         intent.setAction(intentAction);
         intent.setFlags(603979776);
         intent.putExtra("open_call_id", callId);
         intent.putExtra("open_call_action", action);
         PendingIntent activity = PendingIntent.getActivity(this.appContext, 0, intent, 201326592);
         activity.getClass();
         return activity;
      }

      Intent intent = new Intent(this.appContext, CallActionReceiver.class);
      intent.setAction(intentAction);
      intent.putExtra("call_id", callId);
      intent.putExtra("call_action", action);
      PendingIntent broadcast = PendingIntent.getBroadcast(this.appContext, 0, intent, 201326592);
      broadcast.getClass();
      return broadcast;
   }

   /**
    * Uses request code 1 and an action that carries the call id, so intents for different calls
    * stay distinct even though the extras key is the same.
    */
   public final PendingIntent openCallIntent(String callId) {
      Intent intent = new Intent(this.appContext, MainActivity.class);
      intent.setAction("com.tallemex.simforwarder.OPEN_CALL." + callId);
      intent.setFlags(603979776);
      intent.putExtra("open_call_id", callId);
      PendingIntent activity = PendingIntent.getActivity(this.appContext, 1, intent, 201326592);
      activity.getClass();
      return activity;
   }

   /**
    * The message id in the action keeps each message's PendingIntent distinct from the others
    * under request code 0.
    */
   public final PendingIntent openMessageIntent(String messageId) {
      Intent intent = new Intent(this.appContext, MainActivity.class);
      intent.setAction("com.tallemex.simforwarder.OPEN_MESSAGE.".concat(messageId));
      intent.setFlags(603979776);
      intent.putExtra("open_message_id", messageId);
      PendingIntent activity = PendingIntent.getActivity(this.appContext, 0, intent, 201326592);
      activity.getClass();
      return activity;
   }

   /**
    * True only when notifications are enabled for the app and, on API 33 and later, the
    * POST_NOTIFICATIONS check returns PERMISSION_GRANTED. Below API 33 that runtime permission
    * does not exist, so it is not checked.
    */
   public final boolean canPostNotifications() {
      return this.notificationManager.areNotificationsEnabled()
              && (Build.VERSION.SDK_INT < 33 || eb.g_2.j(this.appContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED);
   }

   /**
    * Under the prefs lock, cancels the active message, missed-call and line-status notifications.
    * If posting is allowed, it then reposts ringing notifications for pendingCalls alerts whose
    * expiry is still ahead. Reposts use the placeholder detail and no local number, so they have
    * no line sub-text, and they go straight to notify without being added to "incoming_tags".
    */
   public final void restoreNotifications() {
      synchronized (this.prefs) {
         Object activeTags;
         try {
            StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
            activeNotifications.getClass();
            ArrayList<String> tags = new ArrayList<>();
            activeTags = tags;
            for (StatusBarNotification notification : activeNotifications) {
               String tag = notification.getTag();
               if (tag != null) {
                  tags.add(tag);
               }
            }
         } catch (Throwable e) {
            // A failure while reading active notifications is caught, and d9.t_2.d stands in for
            // the tag list so the remaining steps still run.
            activeTags = new c9.l_2(e);
         }

         Iterable<String> tags = (List<String>)(activeTags instanceof c9.l_2 ? d9.t_2.d : activeTags);
         ArrayList<String> messageTags = new ArrayList<>();
         for (String tag : tags) {
            if (z9.p_2.p0(tag, "message-", false)) {
               messageTags.add(tag);
            }
         }

         for (String tag : messageTags) {
            this.notificationManager.cancel(tag, 2);
         }

         ArrayList<String> missedCallTags = new ArrayList<>();
         for (String tag : tags) {
            if (z9.p_2.p0(tag, "missed-call-", false)) {
               missedCallTags.add(tag);
            }
         }

         for (String tag : missedCallTags) {
            this.notificationManager.cancel(tag, 5);
         }

         ArrayList<String> lineStatusTags = new ArrayList<>();
         for (String tag : tags) {
            if (z9.p_2.p0(tag, "line-status-", false)) {
               lineStatusTags.add(tag);
            }
         }

         for (String tag : lineStatusTags) {
            this.notificationManager.cancel(tag, 4);
         }

         if (this.canPostNotifications()) {
            ArrayList<ActiveIncomingAlert> alerts = this.pendingCalls.k();
            ArrayList<ActiveIncomingAlert> activeAlerts = new ArrayList<>();
            for (ActiveIncomingAlert alert : alerts) {
               // Alerts whose expiresAt is now or already past are skipped rather than reposted.
               if (alert.expiresAt.isAfter(Instant.now())) {
                  activeAlerts.add(alert);
               }
            }

            for (ActiveIncomingAlert alert : activeAlerts) {
               try {
                  // The alert's first field holds the session id it was registered under (x0_2.j).
                  this.notificationManager.notify("incoming-".concat(sha256Hex(alert.sessionId)), 1,
                          this.buildIncomingNotification("正在确认来电信息…", alert.expiresAt, alert.callId, null));
               } catch (SecurityException e) {
               }
            }
         }
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased generic cast lets a checked Throwable leave without a throws clause. The
      // RuntimeException return type only lets callers write "throw rethrow(e)" so the compiler
      // sees a throw; the method never returns normally.
      throw (T)thrown;
   }
}
