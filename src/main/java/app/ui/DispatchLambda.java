/*
 * Function1 whose invoke switches on a fixed caseId to run one of fifteen numbered bodies or a
 * default against the captured target. Among them are shutting a NotificationContent down when its
 * effect job ends, building a watch set, consuming a drag delta, formatting edit commands for a
 * listing, building HomeState copies and making DisposeAction instances. A caseId paired with a
 * target of the wrong type fails with ClassCastException at that case's cast.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.ToneGenerator;

import app.calling.Contact;
import app.calling.Utils;
import app.call2.CallPermissionPrompt;
import app.call2.HomeState;
import app.call2.PermissionSource;
import app.contacts.SavedResult;
import app.draw.ProviderFactory;
import app.render.ActionDispatcher;
import app.task.DisposeAction;
import app.task.TaskResult;
import app.tasks2.TaskCoordinator;
import app.tasks2.TaskHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.util.concurrent.CancellationException;

/**
 * Shared lambda body; {@link #caseId} selects which behaviour runs on the captured {@link #target}.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Set at construction and never changed; any value outside 0–14 falls to the default branch.
     */
    public final int caseId;
    /**
     * Typed as Object so one class serves every case; each branch casts it to the type it needs.
     */
    public final Object target;

    /**
     * Fixes caseId to 5, the edit-command formatting branch, where target is the command marked as
     * current.
     */
    public DispatchLambda(w2.g_2 target, app.core2.IoDispatcher unused) {
        this.caseId = 5;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Forwards obj unchanged to the NodeBase target's handle and returns Unit.
            case 0:
                ((NodeBase) this.target).handle(obj);
                return Unit.INSTANCE;
            case 1:
                NotificationContent notificationContent = (NotificationContent) this.target;
                Throwable th = (Throwable) obj;
                // The throwable that ended the job becomes the cause, so the cancellation carries
                // the reason.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // The job handle, pendingJob, runState and closeCause all change under the
                // content's lock, so other holders of that lock see them change together.
                synchronized (notificationContent.lock) {
                    ca.e1_2 jobHandle = notificationContent.recomposeJob;
                    // With a job handle, the cancellation goes to jobHandle.e and an
                    // ActionDispatcher (code 20) is registered with jobHandle.p; without one the
                    // cancellation is kept as closeCause and the state goes to ShutDown.
                    if (jobHandle != null) {
                        // getClass() throws NullPointerException if runState is null, before
                        // compareAndSet is reached.
                        notificationContent.runState.getClass();
                        notificationContent.runState.compareAndSet(null, RecomposerState.ShuttingDown);
                        jobHandle.e(cancellationException);
                        notificationContent.pendingJob = null;
                        jobHandle.p((kotlin.jvm.functions.Function1) new ActionDispatcher(20, notificationContent, th));
                    } else {
                        notificationContent.closeCause = cancellationException;
                        notificationContent.runState.getClass();
                        notificationContent.runState.compareAndSet(null, RecomposerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Collects watched objects: the first is kept alone in workingSoleWatchedObject,
                // the second moves both into a new j.q0_2 set, and later ones are added to that
                // set. Example: A, then B, then C gives sole=A, then set {A,B} with sole=null,
                // then set {A,B,C}.
                MessageItem messageItem = (MessageItem) this.target;
                ea.v_2 callSession = messageItem.watchedObject;
                callSession.getClass();
                if (!r9.j_2.a(messageItem.watchedObject, callSession)) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                j.q0_2 cacheEntry = messageItem.workingWatchSet;
                Object obj2 = messageItem.workingSoleWatchedObject;
                if (cacheEntry == null) {
                    if (obj2 == null) {
                        messageItem.workingSoleWatchedObject = obj;
                    } else {
                        j.q0_2 cacheEntry2 = j.x0_2.a;
                        j.q0_2 cacheEntry3 = new j.q0_2();
                        cacheEntry3.a(obj2);
                        cacheEntry3.a(obj);
                        messageItem.workingWatchSet = cacheEntry3;
                        messageItem.workingSoleWatchedObject = null;
                    }
                } else {
                    // Invariant: the sole object and the set are never both non-null, because the
                    // branch above clears the sole object when it creates the set.
                    if (obj2 != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    cacheEntry.a(obj);
                }
                return Unit.INSTANCE;
            case 3:
                // Sends a copy of the request with its first field set to null and the other four
                // copied, and returns field d of the result.
                v2.e_2 renderer = (v2.e_2) this.target;
                v2.r_2 renderRequest = (v2.r_2) obj;
                return renderer.a(new v2.r_2(null, renderRequest.b, renderRequest.c, renderRequest.d, renderRequest.e)).d;
            case 4:
                // Consumes a drag delta: the argument is negated, added to pending h, applied in
                // whole units once |h| exceeds 0.5, and the amount used is returned with the
                // caller's sign.
                w.q_2 stateSource = (w.q_2) this.target;
                float dragScroll = -((Float) obj);
                // When d() is false for a negative delta or a() is false for a positive one, the
                // delta is zeroed and nothing is consumed.
                if (dragScroll < 0.0f && !stateSource.d() || dragScroll > 0.0f && !stateSource.a()) {
                    dragScroll = 0.0f;
                } else {
                    // Pending h is expected within ±0.5 on entry; otherwise t.b_2.c is called with
                    // the message.
                    if (!(Math.abs(stateSource.h) <= 0.5f)) {
                        t.b_2.c("entered drag with non-zero pending scroll");
                    }
                    stateSource.d = true;
                    stateSource.h += dragScroll;
                    // Example: h = 0.3 plus delta 1.0 gives h = 1.3, which rounds to 1 and is
                    // passed to d(1, !b).
                    if (Math.abs(stateSource.h) > 0.5f) {
                        float before = stateSource.h;
                        int rounded = Math.round(before);
                        w.m_2 scrollTarget = ((w.m_2) stateSource.f.getValue()).d(rounded, !stateSource.b);
                        w.m_2 scrollTargetScrollBy = null;
                        // A new target is applied only when the primary d() returns non-null and,
                        // if a secondary target c exists, c.d(rounded, true) also returns
                        // non-null; c is then replaced by that result.
                        if (scrollTarget != null) {
                            w.m_2 scrollTarget2 = stateSource.c;
                            if (scrollTarget2 != null) {
                                w.m_2 secondaryScrolled = scrollTarget2.d(rounded, true);
                                if (secondaryScrolled != null) {
                                    stateSource.c = secondaryScrolled;
                                    scrollTargetScrollBy = scrollTarget;
                                }
                            } else {
                                scrollTargetScrollBy = scrollTarget;
                            }
                        }
                        if (scrollTargetScrollBy != null) {
                            stateSource.f(scrollTargetScrollBy, stateSource.b, true);
                            stateSource.v.setValue(Unit.INSTANCE);
                            // i receives how far h moved during the update, before minus the
                            // current h.
                            stateSource.i(before - stateSource.h, scrollTargetScrollBy);
                        } else {
                            g2.h0_2 scrollJob = stateSource.k;
                            if (scrollJob != null) {
                                scrollJob.k();
                            }
                            stateSource.i(before - stateSource.h, stateSource.h());
                        }
                    }
                    // Any leftover above 0.5 is removed from the consumed amount and h is reset to
                    // 0. Example: internal delta 2.0 with 0.8 left gives 1.2 consumed, returned as
                    // -1.2.
                    if (!(Math.abs(stateSource.h) <= 0.5f)) {
                        dragScroll -= stateSource.h;
                        stateSource.h = 0.0f;
                    }
                }
                return Float.valueOf(-dragScroll);
            case 5:
                w2.g_2 editCommand = (w2.g_2) this.target;
                w2.g_2 editCommand2 = (w2.g_2) obj;
                // " > " flags the captured command in a listing; other entries get three spaces so
                // the lines stay aligned.
                String str = editCommand == editCommand2 ? " > " : "   ";
                // Commit and set-composing commands print only the text length and cursor
                // position, not the text itself.
                if (editCommand2 instanceof w2.a_2) {
                    StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                    sb.append(((w2.a_2) editCommand2).a_3.e.length());
                    sb.append(", newCursorPosition=");
                    obj = Utils.appendIntAndChar(sb, ((w2.a_2) editCommand2).b, ')');
                } else if (editCommand2 instanceof w2.u_2) {
                    StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    sb2.append(((w2.u_2) editCommand2).a_3.e.length());
                    sb2.append(", newCursorPosition=");
                    obj = Utils.appendIntAndChar(sb2, ((w2.u_2) editCommand2).b, ')');
                } else if (editCommand2 instanceof w2.t_2) {
                    obj = editCommand2.toString();
                } else if (editCommand2 instanceof w2.e_2) {
                    obj = editCommand2.toString();
                } else if (editCommand2 instanceof w2.f_2) {
                    obj = editCommand2.toString();
                } else if (editCommand2 instanceof w2.v_2) {
                    obj = editCommand2.toString();
                } else if (editCommand2 instanceof w2.i_2) {
                    obj = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof w2.d_2) {
                    obj = "DeleteAllCommand()";
                } else {
                    // An unlisted type falls back to a name looked up from its class, or a fixed
                    // placeholder when that lookup gives null.
                    String simpleName = r9.v_2.a(editCommand2.getClass()).c();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    obj = "Unknown EditCommand: ".concat(simpleName);
                }
                return str.concat((String) obj);
            case 6:
                // Cases 6, 7 and 11 ignore the argument and wrap the target in a DisposeAction
                // with a case-specific code; case 13 also passes the argument as an Anchor.
                return new DisposeAction(10, (TaskCoordinator) this.target);
            case 7:
                return new DisposeAction(12, (TaskHolder) this.target);
            case 8:
                e1.g_2 predicate = (e1.g_2) this.target;
                // A null predicate accepts everything by returning true; otherwise the result of
                // c(obj) is returned.
                return predicate != null ? predicate.c(obj) : true;
            case 9:
                PermissionSource permissionSource = (PermissionSource) this.target;
                HomeState homeState = (HomeState) obj;
                homeState.getClass();
                // Returns a HomeState copy carrying a new CallPermissionPrompt for the captured
                // source; the trailing int is the copy$default mask that marks which positional
                // arguments keep the current values.
                return HomeState.copy$default(homeState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, new CallPermissionPrompt(permissionSource), false, null, null, null, null, null, null, null, 531628031);
            case 10:
                SavedResult savedResult = (SavedResult) this.target;
                HomeState homeState2 = (HomeState) obj;
                Contact contact = savedResult.contact;
                String str2 = contact.contactId;
                Instant instant = contact.deletedAt;
                // A contact without deletedAt counts as saved: its id is passed, along with the
                // message "联系人已保存" (contact saved); a deleted contact passes null and "联系人已删除"
                // (contact deleted).
                return HomeState.copy$default(homeState2, null, null, null, null, null, null, null, null, null, null, null, false, instant == null ? str2 : null, null, null, null, null, null, null, null, false, instant == null ? "联系人已保存" : "联系人已删除", null, null, null, null, null, null, 532664319);
            case 11:
                return new DisposeAction(14, (Bitmap) this.target);
            case 12:
                m1.l_2 owner = (m1.l_2) this.target;
                ((TaskResult) obj).getClass();
                ((m1.o_2) owner).h(6, true);
                return Unit.INSTANCE;
            case 13:
                return new DisposeAction((Anchor) obj, (ToneGenerator) this.target, 16);
            case 14:
                ProviderFactory providerFactory = (ProviderFactory) this.target;
                // Null-checks the argument, then returns providerFactory.create() whatever the
                // argument's value.
                obj.getClass();
                return providerFactory.create();
            default:
                // Any other caseId passes the argument, cast to Integer, to the target's b method.
                return ((y0.j_2) this.target).b((Integer) obj);
        }
    }

    /**
     * The caller must pair caseId with a target of the type that case casts to.
     */
    public DispatchLambda(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }
}
