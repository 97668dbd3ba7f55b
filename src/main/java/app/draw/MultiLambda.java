/*
 * Bundles many unrelated two-argument callbacks behind one q9.p_2 implementation: the constructor
 * stores a case number and one captured object, and f switches on that number, casts the captured
 * object and both arguments to the types that branch expects, and runs its body. The branches
 * cover composable bodies (a conversation row, an unread counter, a message text, the main
 * activity's permission screen), drawing with a cached render effect, change-set observers that
 * signal or schedule work under a lock, list saving, a coroutine-context check, sheet anchor
 * calculation and positional ordering of selectables. A case number paired with the wrong captured
 * type makes f throw ClassCastException at that branch's first cast. Most branches return
 * c9.a0_2.a as their result.
 */
package app.draw;

import a9.f0_2;
import a9.g0_2;
import a9.n_2;
import a9.p_2;

import app.activity.MainContentLambda;
import app.activity.MainStateUpdater;
import app.activity.PermissionCallback;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.RectF;
import android.os.Trace;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.Lifecycle;

import app.task.h1_2;
import app.task.w0_2;

import ca.e1_2;
import ca.o1_2;

import com.tallemex.simforwarder.MainActivity;

import data.ComposeHelpers;
import app.calling.Contact;
import data.Conversation;
import data.Message;

import j.x0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.textselection.i1_2;
import app.textselection.j1_2;
import app.textselection.w1_2;

import app.ui.widget.a3_2;
import app.ui.widget.b3_2;
import app.ui.widget.f3_2;
import app.ui.widget.g4_2;
import app.ui.widget.h4_2;
import app.ui.widget.t3_2;
import app.ui.widget.z0_2;

import privacy.PrivacySettings;

import q.s2_2;
import q.t2_2;

import app.ui.a1_2;
import app.ui.h2_2;
import app.ui.l1_2;
import app.ui.p1_2;
import app.ui.s1_2;
import app.ui.u0_2;
import app.ui.z1_2;

import task.TaskLambda;

import theme.ProvideScope;

import u.b1_2;
import u.c1_2;
import u.d1_2;
import u.f1_2;

import app.call2.ChatComposables;
import app.call2.ConversationMessage;
import ui.IconViews;
import app.call2.MessageConversation;
import app.call2.NavIcon;
import ui.PermissionType;

import app.update.AppUpdateManager;

/** Several two-argument lambdas merged into one class; {@link #caseId} selects the body. */
public final class MultiLambda implements q9.p_2 {
   /**
    * Values 0 to 28 have their own branch in f, and any other value falls through to the default
    * branch, which renders a ConversationMessage body.
    */
   public final int caseId;
   /**
    * Expected type depends on caseId; each branch of f casts it first, so it can't be swapped for
    * another type after construction.
    */
   public final Object captured;

    /**
     * Stores the pair as given, with no check that captured matches what the chosen case will cast
     * it to.
     */
    public MultiLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }


    /**
     * The first argument is discarded, so this builds exactly the same instance as the
     * two-argument constructor with the same caseId and captured.
     */
    public MultiLambda(int ignored, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /** Row of the conversation list: avatar, title with optional badge, last message and a chevron. */
    private final Object conversationItem(Object first, Object second) {
        // first is the composer and second the changed bitmask, the same argument convention as
        // the other composable branches in f.
        Conversation conversation = (Conversation) this.captured;
        r0.e0_2 composer = (r0.e0_2) first;
        int changed = (Integer) second;
        // The body runs only when S, given bit 0 of changed and whether its low two bits differ
        // from 2, returns true; otherwise V is called on the composer in the else branch. For
        // example changed = 2 passes false as the second argument.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The same 13 serves as the row's horizontal padding through q and as the column's
            // start padding through t below.
            float padding = 13;
            h1.m_2 modifier = h1.m_2.a;
            h1.p_2 rowModifier = u.b_2.q(modifier, padding, 11);
            h1.f_2 verticalAlignment = h1.b_2.n;
            u.r_2 horizontalArrangement = u.h_2.a;
            // Built once from horizontalArrangement and verticalAlignment; the title row below
            // reuses the same two inputs for its own policy.
            c1_2 rowPolicy = b1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            // Each of the three nested nodes follows one fixed order: read the key hash from
            // composer.T and the locals, materialize the modifier, open with d0, create via k or
            // reuse via m0, then write policy, locals, key hash and modifier; each opening is
            // matched by one of the later p(true) calls.
            int rowKeyHash = Long.hashCode(composer.T);
            b1.m_2 rowLocals = composer.l();
            h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            // The getClass call is used only for its null check on g2.g_2.b; its result is
            // discarded.
            g2.g_2.b.getClass();
            g2.a0_2 nodeConstructor = g2.f_2.b;
            composer.d0();
            // composer.S selects between k, which builds a new node with nodeConstructor, and m0
            // on the other path.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            g2.e_2 setMeasurePolicy = g2.f_2.e;
            r0.p_2.z(rowPolicy, setMeasurePolicy, composer);
            g2.e_2 setLocals = g2.f_2.d;
            r0.p_2.z(rowLocals, setLocals, composer);
            Integer rowHashValue = rowKeyHash;
            g2.e_2 setKeyHash = g2.f_2.f;
            r0.p_2.z(rowHashValue, setKeyHash, composer);
            g2.d_2 applyKeyHash = g2.f_2.g;
            r0.p_2.v(composer, applyKeyHash);
            g2.e_2 setModifier = g2.f_2.c;
            r0.p_2.z(rowMaterialized, setModifier, composer);
            String title = conversation.title;
            Contact contact = conversation.contact;
            String lastBody = null;
            // A conversation without a contact passes null as the avatar, so only the title
            // reaches the avatar composable in that case.
            ChatComposables.avatar(title, contact != null ? contact.avatar : null, 47, composer, 384);
            // Left padding of 13 separates the column from the avatar; d1_2.a with 1.0F is the
            // same call the title text uses for its own modifier.
            h1.p_2 columnModifier = d1_2.a(u.b_2.t(modifier, padding, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            b1.m_2 columnLocals = composer.l();
            h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            r0.p_2.z(columnPolicy, setMeasurePolicy, composer);
            r0.p_2.z(columnLocals, setLocals, composer);
            // ComposeHelpers.setCompositeKeyHash stands in for the separate z and v calls the
            // outer row makes for its key hash.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            r0.p_2.z(columnMaterialized, setModifier, composer);
            c1_2 titleRowPolicy = b1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.T);
            b1.m_2 titleRowLocals = composer.l();
            h1.p_2 titleRowMaterialized = h1.a_2.c(modifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            r0.p_2.z(titleRowPolicy, setMeasurePolicy, composer);
            r0.p_2.z(titleRowLocals, setLocals, composer);
            ComposeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            r0.p_2.z(titleRowMaterialized, setModifier, composer);
            String titleText = conversation.title;
            h1.p_2 titleModifier = d1_2.a(modifier, 1.0F);
            h2_2 typographyLocal = h4_2.a;
            // Title text reads its style from field h of the typography obtained through h4_2.a;
            // the preview below uses field k of the same object.
            t3_2.b(titleText, titleModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((g4_2) composer.j(typographyLocal)).h, composer, 0, 24960, 110588);
            // Each branch opens a group with its own distinct key before the shared p(false), so
            // the badge and no-badge paths never share a group.
            if (conversation.showBadge) {
                composer.a0(1870082737);
                f3_2.a(null, a0.e_2.a(9), o1.t_2.b(0.72F, ((o0.y_2) composer.j(o0.a0_2.a)).c), 0L, 0.0F, 0.0F, null,
                        ChatComposables.badgeContent, composer, 12582912, 121);
            } else {
                composer.a0(2116000647);
            }
            // p(false) closes the badge group and the following p(true) closes the title row node.
            composer.p(false);
            composer.p(true);
            u.b_2.d(f1_2.e(modifier, 3), composer);
            // When d9.m_2.o0 yields null the preview becomes an empty string; a message whose body
            // is null gives the same empty preview.
            Message lastMessage = (Message) d9.m_2.o0(conversation.messages);
            if (lastMessage != null) {
                lastBody = lastMessage.body;
            }
            String preview = lastBody == null ? "" : lastBody;
            h2_2 colorSchemeLocal = o0.a0_2.a;
            // Preview text colour comes from field s of the colour scheme read through o0.a0_2.a,
            // the same value later used to tint the chevron.
            t3_2.b(preview, null, ((o0.y_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((g4_2) composer.j(typographyLocal)).k, composer,
                    0, 24960, 110586);
            // Closes the text column, leaving only the outer row open for the chevron.
            composer.p(true);
            h1.p_2 iconModifier = f1_2.i(modifier, 18);
            long iconTint = ((o0.y_2) composer.j(colorSchemeLocal)).s;
            // Chevron sits after the weighted column, sized 18 through f1_2.i and tinted with the
            // preview colour.
            IconViews.icon(NavIcon.ChevronRight, null, iconModifier, iconTint, composer, 438);
            // Closes the outer row; the number of p(true) calls here matches the three d0 openings
            // above.
            composer.p(true);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }

    /**
     * f dispatches on caseId; each branch casts first and second to the types its caller supplies,
     * so the argument meaning differs per case.
     */
    @Override
    public final Object f(Object first, Object second) {
      int id = this.caseId;
      // Shared locals: textLayout is filled only by case 13, pendingSignal only by case 22, and
      // result by cases 13, 16, 21 and 22.
      r2.l0_2 textLayout = null;
      ea.v_2 pendingSignal = null;
      Object result = null;
      // Always false, so in case 28 and the default branch the skip test reduces to whether the
      // low two bits of changed differ from 2.
      boolean fallback = false;
      switch(id) {
         case 0: {
            // captured is the draw node; first is the draw scope and second the graphics layer the
            // effect is applied to.
            f0_2 drawNode = (f0_2)this.captured;
            q1.d_2 drawScope = (q1.d_2)first;
            r1.b_2 layer = (r1.b_2)second;
            // Both getClass calls act only as null checks on the arguments.
            drawScope.getClass();
            layer.getClass();
            n_2 effectNode = drawNode.a;
            // A render effect is rebuilt when none is stored in drawNode.b or when any bit of the
            // node's flag field t meets the mask; otherwise the stored effect is reused untouched.
            if (drawNode.b == null || (effectNode.t & 0xdd6fb) != 0) {
               float blurRadius = p_2.a(effectNode);
               float rawNoise = p_2.c(effectNode);
               // A NaN noise value is replaced by 0 before it enters the parameters, so NaN never
               // reaches the cache key.
               float noise = Float.isNaN(rawNoise) ? 0 : rawNoise;
               float scale = p_2.d(effectNode);
               List tints = p_2.e(effectNode);
               long size = effectNode.A;
               long offset = effectNode.C;
               int tileMode = r9.j_2.a(effectNode.N, null) ? 3 : 0;
               // The lookup and creation are wrapped in a trace section; the finally block ends it
               // even when creation throws, keeping begin and end paired.
               Trace.beginSection(g5.w_2.U("HazeEffectNode-getOrCreateRenderEffect"));
               o1.l_2 renderEffect;
               try {
                  // params is both the lookup key and the store key, so draws with equal
                  // parameters share one cached effect.
                  g0_2 params = new g0_2(noise, scale, blurRadius, size, offset, tints, 1.0F, null, tileMode);
                  Object cacheHolder = p_2.a;
                  renderEffect = (o1.l_2) ((j.u_2) ((c9.h_2) cacheHolder).getValue()).a(params);
                  // On a cache miss the effect is created and stored only if non-null, so a null
                  // result is looked up and created again on the next rebuild.
                  if (renderEffect == null) {
                     renderEffect = HazeEffects.createBlurEffect(effectNode, params);
                     if (renderEffect != null) {
                        ((j.u_2) ((c9.h_2) cacheHolder).getValue()).b(params, renderEffect);
                     } else {
                        renderEffect = null;
                     }
                  }
               } finally {
                  Trace.endSection();
               }

               // Stored even when null, which makes the next draw rebuild because drawNode.b is
               // null again.
               drawNode.b = renderEffect;
            }

            o1.l_2 currentEffect = drawNode.b;
            r1.d_2 layerImpl = layer.a_3;
            // C is called only when the layer's current effect, read through h(), differs, so an
            // unchanged effect is not re-applied every draw.
            if (!r9.j_2.a(layerImpl.h(), currentEffect)) {
               layerImpl.C(currentEffect);
            }

            layer.f(effectNode.I);
            // The layer is configured before this call, so it draws with the effect and the value
            // from effectNode.I already set.
            eb.g_2.m(drawScope, layer);
            return c9.a0_2.a;
         }
         case 1: {
            i1_2 saveScope = (i1_2)this.captured;
            e1.b_2 scope = (e1.b_2)first;
            Long value = (Long)second;
            // The value is kept only when j1_2.a accepts it for saveScope; otherwise null is
            // returned in its place.
            return j1_2.a(saveScope, value.longValue()) ? value : null;
         }
         case 2: {
            w1_2 state = (w1_2)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            ((Integer)second).getClass();
            // The incoming changed int is only null-checked; a fresh value from r0.p_2.B(1) is
            // passed to w0_2.i instead.
            w0_2.i(state, composer, r0.p_2.B(1));
            return c9.a0_2.a;
         }
         case 3: {
            h1_2 dragHandler = (h1_2)this.captured;
            b2.w_2 change = (b2.w_2)first;
            // Only the packed field a of the second argument reaches the handler; the change in
            // first is not used.
            dragHandler.e(((n1.b_2)second).a);
            return c9.a0_2.a;
         }
         case 4: {
            q9.p_2 saver = (q9.p_2)this.captured;
            e1.b_2 scope = (e1.b_2)first;
            // The wrapped saver produces the list first; every non-null item is then checked
            // against the scope's registry when one exists.
            List items = (List)saver.f(scope, second);
            int size = items.size();

            for(int index = 0; index < size; ++index) {
               Object item = items.get(index);
               if (item != null) {
                  e1.g_2 registry = scope.e;
                  // A rejected item throws with its index, for example items [x, null, y] with y
                  // refused gives "item at index 2 can't be saved: y"; null items and a missing
                  // registry skip the check.
                  if (registry != null && !registry.c(item)) {
                     String message = ("item at index " + index + " can't be saved: " + item).toString();
                     throw new IllegalArgumentException(message);
                  }
               }
            }

            // An empty list saves as null, and a non-empty one is copied into a new ArrayList
            // rather than returned as is.
            return !items.isEmpty() ? new ArrayList<>(items) : null;
         }
         case 5: {
            f1.x_2 observer = (f1.x_2)this.captured;
            Set changes = (Set)first;
            f1.g_2 snapshot = (f1.g_2)second;
            AtomicReference pendingRef = observer.b;

            retry:
            while(true) {
               // Lock-free merge into pendingRef: null takes changes as is, a Set is combined with
               // changes via t3.d_2.G, a List gets changes appended via d9.m_2.x0, and any other
               // value is reported and ends the call with null.
               Object current = pendingRef.get();
               Collection updated;
               if (current == null) {
                  updated = (Collection)changes;
               } else if (current instanceof Set) {
                  updated = t3.d_2.G(new Set[]{(Set)current, changes});
               } else {
                  if (!(current instanceof List)) {
                     r0.k_2.b("Unexpected notification");
                     a8.b_2.l();
                     return null;
                  }

                  updated = d9.m_2.x0((Collection)current, t3.d_2.F(changes));
               }

               // A failed compareAndSet retries with the same value while the reference still
               // holds current; once another thread has replaced it, the merge is recomputed from
               // the top.
               while(!pendingRef.compareAndSet(current, updated)) {
                  if (pendingRef.get() != current) {
                     continue retry;
                  }
               }

               // Work is queued on observer.a only when observer.b() returns true, so merges that
               // find it false add to pendingRef without scheduling.
               if (observer.b()) {
                  observer.a.h(new DispatchTask(11, observer));
               }

               return c9.a0_2.a;
            }
         }
         case 6: {
            e0.d_2 labelHolder = (e0.d_2)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            ((Integer)second).getClass();
            // Each of cases 6 to 8 reads its label inside a group opened with a0 and closed with
            // p(false), so the composer sees a balanced group around the read.
            composer.a0(666084174);
            String label = labelHolder.b;
            composer.p(false);
            return label;
         }
         case 7: {
            TextClassification classification = (TextClassification)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            ((Integer)second).getClass();
            composer.a0(950061013);
            // String.valueOf turns a null label into the text "null" instead of throwing.
            String label = String.valueOf(classification.getLabel());
            composer.p(false);
            return label;
         }
         case 8: {
            RemoteAction action = (RemoteAction)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            ((Integer)second).intValue();
            composer.a0(-1376593684);
            // getTitle is converted with toString, so a styled title loses its spans and only the
            // plain characters are returned.
            String title = action.getTitle().toString();
            composer.p(false);
            return title;
         }
         case 9: {
            ga.t_2 collector = (ga.t_2)this.captured;
            // Folding accumulator: first is the running count and second the next context element,
            // compared against the element with the same key in collector.h.
            int count = (Integer)first;
            g9.e_2 element = (g9.e_2)second;
            g9.f_2 key = element.getKey();
            g9.e_2 collectElement = collector.h.z(key);
            // For the job key the emitting job is walked upward through ha.r_2 wrappers until it
            // equals collectJob, is not an ha.r_2, or has no parent handle in o1_2.e.
            if (key.equals(ca.v_2.e)) {
               e1_2 collectJob = (e1_2)collectElement;
               e1_2 emissionJob = (e1_2)element;

               // walk up from the emitting job past scope coroutines
               while(true) {
                  if (emissionJob == null) {
                     emissionJob = null;
                     break;
                  }

                  if (emissionJob == collectJob || !(emissionJob instanceof ha.r_2)) {
                     break;
                  }

                  ha.r_2 scopeCoroutine = (ha.r_2)emissionJob;
                  ca.o_2 parentHandle = (ca.o_2)o1_2.e.get(scopeCoroutine);
                  if (parentHandle != null) {
                     emissionJob = parentHandle.getParent();
                     continue;
                  }

                  emissionJob = null;
               }

               // The walk must land exactly on collectJob; any other ancestor, including null when
               // collectJob is not null, throws IllegalStateException with the message below.
               if (emissionJob != collectJob) {
                  String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                          + emissionJob + ", expected child of " + collectJob
                          + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                          .toString();
                  throw new IllegalStateException(message);
               }

               // The job element adds to the count only when collectJob is non-null, so a missing
               // job on both sides leaves the count unchanged.
               if (collectJob != null) {
                  count++;
               }
            } else if (element != collectElement) {
               // A mismatching non-job element drives the count to Integer.MIN_VALUE; later
               // increments cannot bring it back near a valid count, for example MIN_VALUE plus 5
               // stays negative.
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }

            return count;
         }
         case 10: {
            PermissionType contacts = PermissionType.Contacts;
            PermissionType bluetooth = PermissionType.Bluetooth;
            PermissionType microphone = PermissionType.Microphone;
            MainActivity mainActivity = (MainActivity)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            int changed = (Integer)second;
            // Same skip test as the other composable branches; the whole permission screen is
            // skipped when S returns false.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Each P and j0 pair is one remembered slot read in a fixed order; the first
               // composition stores the initial permission flags, and later compositions read the
               // same slots in the same order, so adding or reordering reads shifts every later
               // slot.
               Object remembered = composer.P();
               r0.c_2 empty = r0.j_2.a;
               if (remembered == empty) {
                  remembered = r0.p_2.s(mainActivity.hasRequiredPermissions());
                  composer.j0(remembered);
               }

               u0_2 requiredGranted = (u0_2)remembered;
               Object micGrantedValue = composer.P();
               if (micGrantedValue == empty) {
                  micGrantedValue = r0.p_2.s(mainActivity.hasPermission(microphone));
                  composer.j0(micGrantedValue);
               }

               u0_2 micGranted = (u0_2)micGrantedValue;
               Object bluetoothGrantedValue = composer.P();
               if (bluetoothGrantedValue == empty) {
                  bluetoothGrantedValue = r0.p_2.s(mainActivity.hasPermission(bluetooth));
                  composer.j0(bluetoothGrantedValue);
               }

               u0_2 bluetoothGranted = (u0_2)bluetoothGrantedValue;
               Object contactsGrantedValue = composer.P();
               if (contactsGrantedValue == empty) {
                  contactsGrantedValue = r0.p_2.s(mainActivity.hasPermission(contacts));
                  composer.j0(contactsGrantedValue);
               }

               u0_2 contactsGranted = (u0_2)contactsGrantedValue;
               Object micRequestedValue = composer.P();
               if (micRequestedValue == empty) {
                  micRequestedValue = r0.p_2.s(mainActivity.wasPermissionRequested(microphone));
                  composer.j0(micRequestedValue);
               }

               u0_2 micRequested = (u0_2)micRequestedValue;
               Object bluetoothRequestedValue = composer.P();
               if (bluetoothRequestedValue == empty) {
                  bluetoothRequestedValue = r0.p_2.s(mainActivity.wasPermissionRequested(bluetooth));
                  composer.j0(bluetoothRequestedValue);
               }

               u0_2 bluetoothRequested = (u0_2)bluetoothRequestedValue;
               Object contactsRequestedValue = composer.P();
               if (contactsRequestedValue == empty) {
                  contactsRequestedValue = r0.p_2.s(mainActivity.wasPermissionRequested(contacts));
                  composer.j0(contactsRequestedValue);
               }

               u0_2 contactsRequested = (u0_2)contactsRequestedValue;
               Object intStateValue = composer.P();
               if (intStateValue == empty) {
                  // An int holder starting at 0, created once and handed to the contacts callback,
                  // the resume updater and the screen content.
                  intStateValue = new a1_2(0);
                  composer.j0(intStateValue);
               }

               a1_2 intState = (a1_2)intStateValue;
               AppUpdateManager appUpdates = mainActivity.appUpdates;
               // A null field calls r9.j_2.g with the field name and then throws, so appUpdates
               // must be set before this content composes.
               if (appUpdates == null) {
                  r9.j_2.g("appUpdates");
                  throw null;
               }

               // Collects the update state flow as a state holder, so recomposition follows each
               // new value of appUpdates.state.
               u0_2 updateState = e7.b_2.q(appUpdates.state, composer);
               u0_2 status = e7.b_2.q(mainActivity.statusFlow, composer);
               PrivacySettings privacySettingsController = mainActivity.privacySettingsController;
               if (privacySettingsController == null) {
                  r9.j_2.g("privacySettingsController");
                  throw null;
               }

               u0_2 privacySettings = e7.b_2.q((fa.z_2)privacySettingsController.settingsFlow, composer);
               g.a_2 requiredContract = new g.a_2(2);
               // Each launcher callback is rebuilt when composer.h reports mainActivity as changed
               // or the slot is still empty, so callbacks always refer to the current activity.
               boolean changedRequired = composer.h(mainActivity);
               Object requiredCallback = composer.P();
               if (changedRequired || requiredCallback == empty) {
                  requiredCallback = new SwitchLambda(5, mainActivity, requiredGranted);
                  composer.j0(requiredCallback);
               }

               // Every launcher gets its own g.a_2(2) contract instance plus the callback
               // remembered just above it.
               c.j_2 requiredLauncher = g5.w_2.N(requiredContract, (q9.l_2)requiredCallback, composer);
               g.a_2 micContract = new g.a_2(2);
               boolean changedMic = composer.h(mainActivity);
               Object micCallback = composer.P();
               if (changedMic || micCallback == empty) {
                  micCallback = new PermissionCallback(mainActivity, micGranted, micRequested, 0);
                  composer.j0(micCallback);
               }

               c.j_2 micLauncher = g5.w_2.N(micContract, (q9.l_2)micCallback, composer);
               g.a_2 bluetoothContract = new g.a_2(2);
               boolean changedBluetooth = composer.h(mainActivity);
               Object bluetoothCallback = composer.P();
               if (changedBluetooth || bluetoothCallback == empty) {
                  bluetoothCallback = new PermissionCallback(mainActivity, bluetoothGranted, bluetoothRequested, 1);
                  composer.j0(bluetoothCallback);
               }

               c.j_2 bluetoothLauncher = g5.w_2.N(bluetoothContract, (q9.l_2)bluetoothCallback, composer);
               g.a_2 contactsContract = new g.a_2(2);
               boolean changedContacts = composer.h(mainActivity);
               Object contactsCallback = composer.P();
               if (changedContacts || contactsCallback == empty) {
                  // Unlike the other three callbacks, the contacts one also receives intState, so
                  // it is the only launcher callback that can change that holder.
                  TaskLambda contactsLambda = new TaskLambda(mainActivity, contactsGranted, contactsRequested, intState, 1);
                  composer.j0(contactsLambda);
                  contactsCallback = contactsLambda;
               }

               c.j_2 contactsLauncher = g5.w_2.N(contactsContract, (q9.l_2)contactsCallback, composer);
               Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
               boolean changedResume = composer.h(mainActivity);
               Object onResume = composer.P();
               if (changedResume || onResume == empty) {
                  // The resume updater receives every granted and requested holder plus intState,
                  // so it is the one place that sees all of them at once.
                  onResume = new MainStateUpdater(mainActivity, requiredGranted, micGranted, bluetoothGranted, contactsGranted, micRequested, bluetoothRequested, contactsRequested, intState);
                  composer.j0(onResume);
               }

               // The updater is registered for ON_RESUME with flag 6 and no second argument.
               eb.g_2.a(resumeEvent, null, (q9.a_2)onResume, composer, 6);
               // All four launchers and every state holder are handed to MainContentLambda,
               // wrapped with key 768981568 and placed inside ProvideScope.provide.
               ProvideScope.provide(b1.o_2.d(768981568, new MainContentLambda(mainActivity, requiredLauncher, micLauncher, bluetoothLauncher, contactsLauncher, status, requiredGranted, micGranted, bluetoothGranted, micRequested, bluetoothRequested, contactsGranted, contactsRequested, intState, updateState, privacySettings), composer), composer, 6);
            } else {
               composer.V();
            }

            return c9.a0_2.a;
         }
         case 11: {
            m.f0_2 content = (m.f0_2)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            ((Integer)second).getClass();
            // As in case 2, the incoming changed int is only null-checked and a fresh r0.p_2.B(1)
            // value is passed on.
            content.a(r0.p_2.B(1), composer);
            return c9.a0_2.a;
         }
         case 12: {
            r9.t_2 holder = (r9.t_2)this.captured;
            b2.w_2 change = (b2.w_2)first;
            n1.b_2 offset = (n1.b_2)second;
            // change.a() is called before the new offset is recorded, so the holder stores
            // offset.a only after the change has been handled.
            change.a();
            holder.d = offset.a;
            return c9.a0_2.a;
         }
         case 13: {
            m0.c1_2 classifierState = (m0.c1_2)this.captured;
            d0.a_2 menuScope = (d0.a_2)first;
            Context context = (Context)second;
            // When d() returns null both the text and the layout stay null, and the menu is still
            // built with those nulls.
            c9.k_2 pair = classifierState.d();
            r2.g_2 text = pair != null ? (r2.g_2)pair.d : null;
            if (pair != null) {
               textLayout = (r2.l0_2)pair.e;
               result = textLayout;
            }

            // Passes false, classifierState.w and a SwitchLambda case 20 bound to the same state
            // and context into m0.w_2.a.
            m0.w_2.a(menuScope, context, false, text, textLayout, classifierState.w, new SwitchLambda(20, classifierState, context));
            return c9.a0_2.a;
         }
         case 14: {
            e2.u_2 container = (e2.u_2)this.captured;
            m0.p_2 firstSelectable = (m0.p_2)first;
            m0.p_2 secondSelectable = (m0.p_2)second;
            // Comparator for two selectables: each bounding box is mapped into container
            // coordinates and the pair is ordered by left edge or by top edge.
            e2.u_2 firstCoordinates = firstSelectable.c();
            e2.u_2 secondCoordinates = secondSelectable.c();
            long secondTopLeft = 0L;
            long firstTopLeft;
            long firstBottomRight;
            if (firstCoordinates != null) {
               // Positions are packed longs with x float bits in the high 32 bits and y in the low
               // 32; right and bottom add the integer width and height halves of M() to the mapped
               // top-left.
               firstTopLeft = container.L(firstCoordinates, 0L);
               float right = Float.intBitsToFloat((int)(firstTopLeft >> 32)) + (int)(firstCoordinates.M() >> 32);
               float bottom = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL)) + (int)(firstCoordinates.M() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               // A selectable without coordinates is treated as a zero rectangle at the origin, so
               // its height, width and overlaps all come out 0.
               firstTopLeft = 0L;
               firstBottomRight = 0L;
            }

            long secondBottomRight;
            if (secondCoordinates != null) {
               secondTopLeft = container.L(secondCoordinates, 0L);
               float right = Float.intBitsToFloat((int)(secondTopLeft >> 32)) + (int)(secondCoordinates.M() >> 32);
               float bottom = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL)) + (int)(secondCoordinates.M() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               secondBottomRight = 0L;
            }

            int firstBottomBits = (int)(firstBottomRight & 0xffffffffL);
            float firstBottom = Float.intBitsToFloat(firstBottomBits);
            int firstTopBits = (int)(firstTopLeft & 0xffffffffL);
            float firstHeight = firstBottom - Float.intBitsToFloat(firstTopBits);
            int firstRightBits = (int)(firstBottomRight >> 32);
            float firstRight = Float.intBitsToFloat(firstRightBits);
            int firstLeftBits = (int)(firstTopLeft >> 32);
            float firstWidth = firstRight - Float.intBitsToFloat(firstLeftBits);
            int secondBottomBits = (int)(secondBottomRight & 0xffffffffL);
            float secondBottom = Float.intBitsToFloat(secondBottomBits);
            int secondTopBits = (int)(secondTopLeft & 0xffffffffL);
            float secondHeight = secondBottom - Float.intBitsToFloat(secondTopBits);
            int secondRightBits = (int)(secondBottomRight >> 32);
            float secondRight = Float.intBitsToFloat(secondRightBits);
            int secondLeftBits = (int)(secondTopLeft >> 32);
            float secondWidth = secondRight - Float.intBitsToFloat(secondLeftBits);
            float maxTop = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
            // Worked example: tops 0 and 5, heights 20, lefts 0 and 100, widths 50; vertical
            // overlap 15 reaches half of either height and horizontal overlap 0 is below half of
            // both widths, so the pair is ordered by lefts 0 and 100.
            float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - maxTop);
            float maxLeft = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
            float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - maxLeft);
            // on the same line and not stacked: compare by x, otherwise by y
            return (!(verticalOverlap >= firstHeight * 0.5F) && !(verticalOverlap >= secondHeight * 0.5F) ? 0 : 1) != 0
                    && (horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F ? 1 : 0) != 0
                    ? g5.w_2.o(Float.valueOf(Float.intBitsToFloat(firstLeftBits)), Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
                    : g5.w_2.o(Float.valueOf(Float.intBitsToFloat(firstTopBits)), Float.valueOf(Float.intBitsToFloat(secondTopBits)));
         }
         case 15: {
            z0_2 content = (z0_2)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            ((Integer)second).getClass();
            // Same pattern as cases 2 and 11: the changed int is only null-checked and r0.p_2.B(1)
            // is passed to content.a.
            content.a(r0.p_2.B(1), composer);
            return c9.a0_2.a;
         }
         case 16: {
            b3_2 partiallyExpanded = b3_2.PartiallyExpanded;
            b3_2 expanded = b3_2.Expanded;
            a3_2 sheetState = (a3_2)this.captured;
            d3.l_2 sheetSize = (d3.l_2)first;
            // Offsets are measured from the top of fullHeight: Hidden sits at fullHeight,
            // PartiallyExpanded at half, Expanded at fullHeight minus the sheet height, clamped to
            // 0.
            float fullHeight = d3.a_2.g(((d3.a_2)second).a);
            Map map = new LinkedHashMap<>();
            b3_2 hidden = b3_2.Hidden;
            map.put(hidden, fullHeight);
            // Worked example: fullHeight 800 with sheet height 600 gives Hidden 800,
            // PartiallyExpanded 400 and Expanded 200; sheet height 300 skips PartiallyExpanded and
            // gives Hidden 800 and Expanded 500.
            if ((int)(sheetSize.a & 0xffffffffL) > fullHeight / 2) {
               map.put(partiallyExpanded, fullHeight / 2.0F);
            }

            int height = (int)(sheetSize.a & 0xffffffffL);
            // A zero-height sheet gets no Expanded anchor, leaving Hidden and possibly nothing
            // else.
            if (height != 0) {
               map.put(expanded, Math.max(0.0F, fullHeight - height));
            }
            p0.f0_2 anchors = new p0.f0_2(map);
            // Ordinal 0 maps to Hidden; 1 keeps Expanded if anchored, else Hidden; 2 prefers
            // PartiallyExpanded, then Expanded, then Hidden.
            int ordinal = ((b3_2)sheetState.c.h.getValue()).ordinal();
            // pick the target value from the current one; "expanded" ends up holding it
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // Any other ordinal calls a8.b_2.b() and returns result, which is still null
                     // here.
                     a8.b_2.b();
                     return result;
                  }

                  if (!map.containsKey(partiallyExpanded)) {
                     if (map.containsKey(expanded)) {
                        partiallyExpanded = expanded;
                     } else {
                        partiallyExpanded = hidden;
                     }
                  }

                  expanded = partiallyExpanded;
               } else if (!map.containsKey(expanded)) {
                  expanded = hidden;
               }
            } else {
               expanded = hidden;
            }

            // Pairs the anchor set with the chosen target value.
            result = new c9.k_2(anchors, expanded);
            return result;
         }
         case 17: {
            t2_2 scrollState = (t2_2)this.captured;
            float deltaX = (Float)first;
            float deltaY = (Float)second;
            // The scroll by both deltas runs in a coroutine launched on scrollState.E0(); TRUE is
            // returned without waiting for it.
            ca.b0_2.z(scrollState.E0(), null, null, new s2_2(scrollState, deltaX, deltaY, null), 3);
            return Boolean.TRUE;
         }
         case 18: {
            b1.p_2 recomposeScope = (b1.p_2)this.captured;
            ((Integer)first).getClass();
            // A single value may match several of the three instanceof checks, and each match runs
            // its own step.
            if (second instanceof r0.f_2) {
               r0.f_2 observer = (r0.f_2)second;
               // The observer set h is created on first use and kept on recomposeScope; the
               // observer is added to it and also passed to f.b.
               j.q0_2 observers = recomposeScope.h;
               if (observers == null) {
                  j.q0_2 emptySet = x0_2.a;
                  observers = new j.q0_2();
                  recomposeScope.h = observers;
               }

               observers.k(observer);
               recomposeScope.f.b(observer);
            }

            if (second instanceof r0.h0_2) {
               // Values of type r0.h0_2 are handed to recomposeScope.e.
               recomposeScope.e((r0.h0_2)second);
            }

            if (second instanceof l1_2) {
               ((l1_2)second).c();
            }

            return c9.a0_2.a;
         }
         case 19: {
            r0.e0_2 composer = (r0.e0_2)first;
            int changed = (Integer)second;
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               throw null;
            }

            // V is reached only when S returns false.
            composer.V();
            return c9.a0_2.a;
         }
         case 20: {
            r0.t0_2 owner = (r0.t0_2)this.captured;
            Set changes = (Set)first;
            f1.g_2 snapshot = (f1.g_2)second;
            // Everything below runs while holding owner.a, so the visit of owner.b, the signals on
            // owner.d and the final b() call happen as one step to other threads taking that lock.
            synchronized(owner.a) {
               j.p0_2 entries = owner.b;
               // The visitor holds both the change set and the owner; r9.x_2.c(1, visitor) runs on
               // it before any key is visited.
               o.t_2 visitor = new o.t_2(18, changes, owner);
               r9.x_2.c(1, visitor);
               Object[] keys = entries.b;
               long[] metadata = entries.a;
               int lastGroup = metadata.length - 2;
               // scan the occupied slots of the hash table, eight per metadata word
               if (lastGroup >= 0) {
                  int group = 0;
                  while(true) {
                     long word = metadata[group];
                     // A whole metadata word is skipped when this test against the constant fails;
                     // only words that pass are scanned slot by slot.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before lastGroup and 7 for the last one;
                        // for example with lastGroup 2, groups 0 and 1 scan 8 slots and group 2
                        // scans 7.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for(int slot = 0; slot < slots; ++slot) {
                           // A low byte below 128 marks an occupied slot, and shifting the word
                           // right by 8 brings the next slot's byte into place.
                           if ((word & 0xffL) < 128L) {
                              visitor.h(keys[(group << 3) + slot]);
                           }

                           word >>= 8;
                        }

                        // A short group can only be the last one, so breaking here ends the scan.
                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               j.q0_2 signals = owner.d;
               Object[] signalKeys = signals.b;
               long[] signalMetadata = signals.a;
               int lastSignalGroup = signalMetadata.length - 2;
               if (lastSignalGroup >= 0) {
                  int group = 0;
                  while(true) {
                     long word = signalMetadata[group];
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastSignalGroup) >>> 31);
                        for(int slot = 0; slot < slots; ++slot) {
                           if ((word & 0xffL) < 128L) {
                              ((ea.v_2)signalKeys[(group << 3) + slot]).u(c9.a0_2.a);
                           }

                           word >>= 8;
                        }

                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastSignalGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               // Called after every signal has been sent and while the lock is still held.
               owner.d.b();
            }

            return c9.a0_2.a;
         }
         case 21: {
            s1_2 recomposer = (s1_2)this.captured;
            Set changes = (Set)first;
            f1.g_2 snapshot = (f1.g_2)second;
            synchronized(recomposer.c) {
               // Changes are recorded only while the state is at or past Idle; otherwise the set
               // is ignored and result stays null.
               if (((p1_2)recomposer.u.getValue()).compareTo(p1_2.Idle) >= 0) {
                  j.q0_2 invalidations = recomposer.h;
                  // An s0.d_2 set is scanned straight through its backing table instead of through
                  // its iterator; both paths apply the same filter.
                  if (changes instanceof s0.d_2) {
                     j.q0_2 backing = ((s0.d_2)changes).d;
                     Object[] keys = backing.b;
                     long[] metadata = backing.a;
                     int lastGroup = metadata.length - 2;
                     // scan the occupied slots of the hash table, eight per metadata word
                     if (lastGroup >= 0) {
                        int group = 0;
                        while(true) {
                           long word = metadata[group];
                           if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                              int slots = 8 - (~(group - lastGroup) >>> 31);
                              for(int slot = 0; slot < slots; ++slot) {
                                 if ((word & 0xffL) < 128L) {
                                    Object changed = keys[(group << 3) + slot];
                                    // An f1.c0_2 value is recorded only when e(1) is true; every
                                    // other value is recorded as is.
                                    if (!(changed instanceof f1.c0_2) || ((f1.c0_2)changed).e(1)) {
                                       invalidations.a(changed);
                                    }
                                 }

                                 word >>= 8;
                              }

                              if (slots != 8) {
                                 break;
                              }
                           }

                           if (group == lastGroup) {
                              break;
                           }

                           ++group;
                        }
                     }
                  } else {
                     for(Object changed : changes) {
                        if (changed instanceof f1.c0_2 && !((f1.c0_2)changed).e(1)) {
                           continue;
                        }

                        invalidations.a(changed);
                     }
                  }

                  // Whatever y() returns is kept in result and used after the lock is released.
                  result = recomposer.y();
               }
            }

            // g is called after leaving the synchronized block, so it never runs while
            // recomposer.c is held.
            if (result != null) {
               ((ca.l_2)result).g(c9.a0_2.a);
            }

            return c9.a0_2.a;
         }
         case 22: {
            z1_2 watcher = (z1_2)this.captured;
            Set changes = (Set)first;
            f1.g_2 snapshot = (f1.g_2)second;
            synchronized(watcher.a) {
               j.q0_2 watched = watcher.d;
               if (watched == null) {
                  // With no watched set, d9.m_2.k0 compares the change set against watcher.b as a
                  // whole.
                  if (d9.m_2.k0(changes, watcher.b)) {
                     pendingSignal = watcher.f;
                     result = pendingSignal;
                  }
               } else {
                  Object[] keys = watched.b;
                  long[] metadata = watched.a;
                  int lastGroup = metadata.length - 2;
                  // scan the occupied slots of the hash table, eight per metadata word
                  if (lastGroup >= 0) {
                     int group = 0;

                     scan:
                     while(true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for(int slot = 0; slot < slots; ++slot) {
                              // The first watched key found in the change set ends both loops
                              // through the labelled break; later keys are not checked.
                              if ((word & 0xffL) < 128L && changes.contains(keys[(group << 3) + slot])) {
                                 pendingSignal = watcher.f;
                                 result = pendingSignal;
                                 break scan;
                              }

                              word >>= 8;
                           }

                           if (slots != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }
               }
            }

            // result and pendingSignal are always assigned together, so a non-null result
            // guarantees pendingSignal is set; u is called outside the lock.
            if (result != null) {
               pendingSignal.u(c9.a0_2.a);
            }

            return c9.a0_2.a;
         }
         case 23: {
            q9.l_2 callback = (q9.l_2)this.captured;
            // The second argument is Unit; a real kotlin.Unit is not a c9.a0_2, so it is not cast.
            Object unit = second;
            // Only first reaches the callback; whatever object arrives as second is ignored.
            callback.h(first);
            return c9.a0_2.a;
         }
         case 24: {
            kb.d_2 comparator = (kb.d_2)this.captured;
            RectF firstRect = (RectF)first;
            RectF secondRect = (RectF)second;
            // Both RectFs are converted with o1.z_2.E before comparing.
            n1.c_2 firstBounds = o1.z_2.E(firstRect);
            n1.c_2 secondBounds = o1.z_2.E(secondRect);
            boolean matches;
            // comparator.d value 25 selects h on the two bounds; any other value calls a on the
            // second bounds with c() of the first.
            switch(comparator.d) {
               case 25:
                  matches = firstBounds.h(secondBounds);
                  break;
               default:
                  matches = secondBounds.a(firstBounds.c());
                  break;
            }

            // The boolean is autoboxed into the Object return value.
            return matches;
         }
         case 25: {
            h1.f_2 alignment = (h1.f_2)this.captured;
            d3.l_2 size = (d3.l_2)first;
            d3.m_2 layoutDirection = (d3.m_2)second;
            // The x offset is fixed at 0 in the high 32 bits and the low 32 bits hold
            // alignment.a(0, height); for example a height of 100 packs (0, alignment.a(0, 100)).
            long packed = (long)0 << 32 | alignment.a(0, (int)(size.a & 0xffffffffL)) & 0xffffffffL;
            return new d3.j_2(packed);
         }
         case 26: {
            h1.g_2 alignment = (h1.g_2)this.captured;
            d3.l_2 size = (d3.l_2)first;
            d3.m_2 layoutDirection = (d3.m_2)second;
            // Unlike case 25, the alignment receives the full packed size and the layout direction
            // and returns the packed offset itself.
            long offset = alignment.a(0L, size.a, layoutDirection);
            return new d3.j_2(offset);
         }
         case 27:
            // Kept as a separate method; it reads captured as a Conversation.
            return this.conversationItem(first, second);
         case 28: {
            MessageConversation conversation = (MessageConversation)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            int changed = (Integer)second;
            if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
               int unreadCount = conversation.unreadCount;
               // The count is capped for display: 150 shows as "99" and 7 shows as "7".
               t3_2.b(String.valueOf(unreadCount > 99 ? 99 : unreadCount), u.b_2.q(h1.m_2.a, 6, 1),
                       ((o0.y_2)composer.j(o0.a0_2.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                       ((g4_2)composer.j(h4_2.a)).o, composer, 48, 0, 131064);
            } else {
               composer.V();
            }

            return c9.a0_2.a;
         }
         default: {
            ConversationMessage message = (ConversationMessage)this.captured;
            r0.e0_2 composer = (r0.e0_2)first;
            int changed = (Integer)second;
            if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
               String text = message.body;
               // An empty body is replaced by a fixed placeholder string so the item never renders
               // blank; any other body is shown unchanged.
               t3_2.b(text.length() == 0 ? "（空消息）" : text, null, 0L, 0L, null, 0L, null,
                       0L, 0, false, 0, 0, ((g4_2)composer.j(h4_2.a)).j, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return c9.a0_2.a;
         }
      }
   }
}
