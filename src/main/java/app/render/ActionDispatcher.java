/*
 * Implements the one-argument q9.l_2 callback as a switch on caseId. Each case casts firstCapture,
 * secondCapture and the argument to the types it needs, then runs a short body. Most cases return
 * c9.a0_2.a. The others return a Boolean, a device, a new node or holder, or a copied HomeState.
 * Case 10 builds and returns a case-11 dispatcher, so those two share the outline and color state.
 * Cases 27, 28 and the default case derive a new HomeState from the one passed in, and may also
 * clear or set fields on the captured CallViewModel.
 */
package app.render;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;

import app.task.w1_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.ui.widget.a3_2;
import app.ui.widget.f4;
import app.ui.widget.p3_2;
import app.ui.widget.r3_2;

import q.c2_2;
import q.q3_2;
import q.w2_2;
import q.y2_2;

import app.ui.g2_2;

// Runs one of several small lambda bodies, selected by caseId.
public final class ActionDispatcher implements q9.l_2 {
   /**
    * Chooses which case body h runs. Any value outside 0 to 28 runs the default case.
    */
   public final int caseId;
   /**
    * Its meaning depends on caseId, because each case casts it to its own type, so a non-null
    * value of another type fails that cast.
    */
   public final Object firstCapture;
   public final Object secondCapture;

   /**
    * Fixes caseId at 9, with scale as the first capture and sizeState as the second. The owner
    * argument is accepted but not kept.
    */
   public ActionDispatcher(r3_2 owner, m.g1_2 scale, r0.u0_2 sizeState) {
      this.caseId = 9;
      this.firstCapture = scale;
      this.secondCapture = sizeState;
   }

   /**
    * The caller must pair caseId with captures of the types that case casts to, as case 10 does
    * when it builds a case-11 instance.
    */
   public ActionDispatcher(int caseId, Object firstCapture, Object secondCapture) {
      this.caseId = caseId;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
   }

   @Override
   public final Object h(Object arg) {
      // Defaults shared by the cases below. Cases 2, 3 and 27 use flag (false), cases 27 and
      // default use message (null), cases 21, 27 and default use result (null), and case 15 uses
      // minusOne.
      int caseId = this.caseId;
      float minusOne = -1.0F;
      boolean flag = false;
      String message = null;
      Object result = null;
      switch (caseId) {
         case 0:
            {
               o1.i_2 path = (o1.i_2) this.firstCapture;
               o1.p_2 painter = (o1.p_2) this.secondCapture;
               g2.k0_2 scope = (g2.k0_2) arg;
               // scope.a() runs before scope, path and painter are passed to q1.d_2.p.
               scope.a();
               q1.d_2.p(scope, path, painter, 0.0F, null, 60);
               return c9.a0_2.a;
            }
         case 1:
            {
               o1.f0_2 outline = (o1.f0_2) this.firstCapture;
               o1.p_2 painter = (o1.p_2) this.secondCapture;
               g2.k0_2 scope = (g2.k0_2) arg;
               scope.a();
               // Same as case 0, except the path is taken from outline.f.
               q1.d_2.p(scope, outline.f, painter, 0.0F, null, 60);
               return c9.a0_2.a;
            }
         case 2:
            {
               y1.b_2 event = (y1.b_2) this.firstCapture;
               r9.q_2 consumed = (r9.q_2) this.secondCapture;
               // handleKeyEvent runs before consumed.d is read, so it is called even after an
               // earlier consumer. consumed.d can only go from false to true, and the result is
               // its inverse. Example: d is false and the node handles the event, so d becomes
               // true and false is returned.
               boolean handledByNode = ((EventHandlerNode) arg).handleKeyEvent(event);
               if (consumed.d || handledByNode) {
                  flag = true;
               }
               consumed.d = flag;
               return !flag;
            }
         case 3:
            {
               b2.w_2 event = (b2.w_2) this.firstCapture;
               r9.q_2 consumed = (r9.q_2) this.secondCapture;
               // Same accumulation as case 2, but for input events through handleInputEvent.
               boolean handledByNode = ((EventHandlerNode) arg).handleInputEvent(event);
               if (consumed.d || handledByNode) {
                  flag = true;
               }
               consumed.d = flag;
               return !flag;
            }
         case 4:
            {
               s.k_2 source = (s.k_2) this.firstCapture;
               s.j_2 interaction = (s.j_2) this.secondCapture;
               Throwable cause = (Throwable) arg;
               // The Throwable argument is ignored, so interaction goes to source.b whether or not
               // a cause is given.
               source.b(interaction);
               return c9.a0_2.a;
            }
         case 5:
            {
               String description = (String) this.firstCapture;
               q9.a_2 onClick = (q9.a_2) this.secondCapture;
               o2.x_2 semantics = (o2.x_2) arg;
               x9.d_2[] properties = o2.v_2.a;
               o2.w_2 key = o2.t_2.u;
               x9.d_2 property = o2.v_2.a[11];
               // Sets key o2.t_2.u to 1.0F and then the description. onClick is then attached
               // under o2.l_2.b, wrapped in a j5.d_2 built with 1.
               semantics.a(key, 1.0F);
               o2.v_2.b(semantics, description);
               j5.d_2 action = new j5.d_2(1, onClick);
               semantics.a(o2.l_2.b, new o2.a_2(null, action));
               return c9.a0_2.a;
            }
         case 6:
            {
               a3_2 state = (a3_2) this.firstCapture;
               m.b_2 valueProvider = (m.b_2) this.secondCapture;
               o1.k0_2 layer = (o1.k0_2) arg;
               float offset = state.c.j.g();
               // height is the low 32 bits of layer.o read as a float. The body is skipped when
               // offset or height is NaN or when height is zero, which also keeps the division
               // below finite.
               float height = Float.intBitsToFloat((int) (layer.o & 0xffffffffL));
               if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                  float fraction = ((Number) valueProvider.d()).floatValue();
                  layer.h(o0.n1_2.d(layer, fraction));
                  layer.i(o0.n1_2.e(layer, fraction));
                  // Example: offset 20 and height 100 give (20 + 100) / 100 = 1.2, which is passed
                  // to o1.z_2.h together with 0.5F.
                  layer.n(o1.z_2.h(0.5F, (offset + height) / height));
               }
               return c9.a0_2.a;
            }
         case 7:
            {
               p0.g0_2 holder = (p0.g0_2) this.firstCapture;
               u.p1_2 first = (u.p1_2) this.secondCapture;
               u.p1_2 second = (u.p1_2) arg;
               // Combines the captured first value with the incoming second value and stores the
               // result in holder.a.
               u.a0_2 combined = new u.a0_2(first, second);
               holder.a.setValue(combined);
               return c9.a0_2.a;
            }
         case 8:
            {
               ca.y_2 scope = (ca.y_2) this.firstCapture;
               f4 sheet = (f4) this.secondCapture;
               m1.y_2 focusState = (m1.y_2) arg;
               // Hands a c_2 built from focusState and sheet to ca.b0_2.z on scope, then returns
               // without waiting.
               ca.b0_2.z(scope, null, null, new c_2(focusState, sheet, null, 2), 3);
               return c9.a0_2.a;
            }
         case 9:
            {
               g2_2 zoom = (g2_2) this.firstCapture;
               r0.u0_2 screenSize = (r0.u0_2) this.secondCapture;
               n1.e_2 size = (n1.e_2) arg;
               // The size is packed with width in the high 32 bits and height in the low 32 bits,
               // and both are multiplied by zoom's factor. Example: 100 x 50 at factor 2 gives 200
               // x 100.
               float factor = ((Number) zoom.getValue()).floatValue();
               float width = Float.intBitsToFloat((int) (size.a >> 32)) * factor;
               float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) * factor;
               // screenSize is written only when either scaled dimension differs from the stored
               // one, so an unchanged size causes no setValue. Because float != is used, a NaN
               // dimension always counts as changed.
               if (Float.intBitsToFloat((int) (((n1.e_2) screenSize.getValue()).a >> 32)) != width
                     || Float.intBitsToFloat((int) (((n1.e_2) screenSize.getValue()).a & 0xffffffffL)) != height) {
                  // Repacks in the same layout. Height is masked so its sign bits cannot spill
                  // into the width half.
                  long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                  screenSize.setValue(new n1.e_2(packed));
               }
               return c9.a0_2.a;
            }
         case 10:
            {
               o1.n0_2 shape = (o1.n0_2) this.firstCapture;
               p3_2 colorState = (p3_2) this.secondCapture;
               l1.c_2 cacheScope = (l1.c_2) arg;
               // The outline is computed once here from cacheScope.d's e() value and layout
               // direction. The case-11 dispatcher wrapped in b2.e0_2 captures it together with
               // colorState, so case 11 uses it without recomputing it.
               o1.z_2 outline = shape.a(cacheScope.d.e(), cacheScope.d.getLayoutDirection(), cacheScope);
               ActionDispatcher drawAction = new ActionDispatcher(11, outline, colorState);
               return cacheScope.a(new b2.e0_2(19, drawAction));
            }
         case 11:
            {
               o1.z_2 outline = (o1.z_2) this.firstCapture;
               p3_2 colorState = (p3_2) this.secondCapture;
               // Passes the outline from case 10 and the current colorState.a() to o1.z_2.l,
               // together with the incoming q1.d_2.
               o1.z_2.l((q1.d_2) arg, outline, colorState.a());
               return c9.a0_2.a;
            }
         case 12:
            {
               q.l_2 node = (q.l_2) this.firstCapture;
               q.o_2 scope = (q.o_2) this.secondCapture;
               long delta = ((q.j0_2) arg).a;
               long scaled;
               // node.m1() decides whether -1.0F or 1.0F is the first argument to n1.b_2.f with
               // delta.
               if (node.m1()) {
                  scaled = n1.b_2.f(-1.0F, delta);
               } else {
                  scaled = n1.b_2.f(1.0F, delta);
               }
               // A Vertical node takes the low 32 bits of the packed result and any other
               // orientation takes the high 32 bits, read as a float and then passed through
               // node.M.g.
               float amount = Float.intBitsToFloat((int) (node.N == c2_2.Vertical ? scaled & 0xffffffffL
                     : scaled >> 32));
               q.o_2.b(scope, node.M.g(amount));
               return c9.a0_2.a;
            }
         case 13:
            {
               q.p_2 owner = (q.p_2) this.firstCapture;
               q.v_2 subscriber = (q.v_2) this.secondCapture;
               Throwable cause = (Throwable) arg;
               owner.a_3.j(subscriber);
               return c9.a0_2.a;
            }
         case 14:
            {
               p0.m_2 holder = (p0.m_2) this.firstCapture;
               q.f1_2 node = (q.f1_2) this.secondCapture;
               // Like case 12 but always with 1.0F. The chosen half then goes through state.e
               // before it is passed to p0.l_2.a with state.n.
               long scaled = n1.b_2.f(1.0F, ((q.j0_2) arg).a);
               c2_2 orientation = node.N;
               q.d1_2 defaults = q.e1_2.a;
               float amount = Float.intBitsToFloat((int) (orientation == c2_2.Vertical ? scaled & 0xffffffffL
                     : scaled >> 32));
               p0.n_2 state = holder.a;
               p0.l_2.a(state.n, state.e(amount));
               return c9.a0_2.a;
            }
         case 15:
            {
               w2_2 scope = (w2_2) this.firstCapture;
               y2_2 contentState = (y2_2) this.secondCapture;
               q.j0_2 event = (q.j0_2) arg;
               // When event.b is set the direction is -1.0F, otherwise 1.0F. Horizontal content
               // passes 1 as the last argument to n1.b_2.a and any other orientation passes 2. The
               // result goes to scope.a with 1.
               float direction = !event.b ? 1.0F : minusOne;
               long delta = event.a;
               scope.a(1, n1.b_2.f(direction, contentState.d == c2_2.Horizontal ? n1.b_2.a(delta, 0.0F, 1) : n1.b_2.a(delta, 0.0F, 2)));
               return c9.a0_2.a;
            }
         case 16:
            {
               q3_2 state = (q3_2) this.firstCapture;
               q9.l_2 callback = (q9.l_2) this.secondCapture;
               // Read and reset: state.e is zeroed before the callback runs, so the pending amount
               // is handed on once and a reentrant read sees 0.
               float pending = state.e;
               state.e = 0.0F;
               callback.h(pending);
               return c9.a0_2.a;
            }
         case 17:
            {
               r0.t0_2 observer = (r0.t0_2) this.firstCapture;
               ea.v_2 channel = (ea.v_2) this.secondCapture;
               // Appends an r0.q0_2 that pairs the argument with channel to observer.c.
               observer.c.add(new r0.q0_2(arg, channel));
               return c9.a0_2.a;
            }
         case 18:
            {
               Set keys = (Set) this.firstCapture;
               r0.t0_2 observer = (r0.t0_2) this.secondCapture;
               // Only arguments contained in keys are looked up. scopeMap.g(arg) yields either a
               // single ea.v_2 or a j.q0_2 set of them, and each one is passed to invalidated.a.
               if (keys.contains(arg)) {
                  j.p0_2 scopeMap = observer.b;
                  j.q0_2 invalidated = observer.d;
                  Object scopes = scopeMap.g(arg);
                  if (scopes != null) {
                     if (scopes instanceof j.q0_2) {
                        j.q0_2 scopeSet = (j.q0_2) scopes;
                        Object[] elements = scopeSet.b;
                        long[] metadata = scopeSet.a;
                        // metadata packs one byte per slot, eight slots per long. lastIndex is
                        // length minus 2, so an array of one long scans nothing.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                           int group = 0;
                           while (true) {
                              long slot = metadata[group];
                              // The constant equals 0x8080808080808080L. A group in which every
                              // byte has its high bit set and its low bit clear has no occupied
                              // slot, so the whole group is skipped.
                              if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                 // count is 8 for every group before lastIndex and 7 for the last
                                 // group, because at group == lastIndex the expression ~0 >>> 31
                                 // gives 1.
                                 int count = 8 - (~(group - lastIndex) >>> 31);
                                 for (int index = 0; index < count; index++) {
                                    // A byte below 128 marks an occupied slot, whose element sits
                                    // at group * 8 + index. Shifting slot right by 8 moves to the
                                    // next byte.
                                    if ((0xffL & slot) < 128L) {
                                       invalidated.a((ea.v_2) elements[(group << 3) + index]);
                                    }
                                    slot >>= 8;
                                 }
                                 // Only the last group has a count of 7, so the scan ends here.
                                 if (count != 8) {
                                    break;
                                 }
                              }
                              // Ends the scan when the last group was skipped by the test above.
                              if (group == lastIndex) {
                                 break;
                              }
                              group++;
                           }
                        }
                     } else {
                        invalidated.a((ea.v_2) scopes);
                     }
                  }
               }
               return c9.a0_2.a;
            }
         case 19:
            {
               r0.o_2 composition = (r0.o_2) this.firstCapture;
               j.q0_2 tracked = (j.q0_2) this.secondCapture;
               // composition.z always receives the argument. tracked is optional and, when
               // present, also records it.
               composition.z(arg);
               if (tracked != null) {
                  tracked.a(arg);
               }
               return c9.a0_2.a;
            }
         case 20:
            {
               r0.s1_2 recomposer = (r0.s1_2) this.firstCapture;
               Throwable cause = (Throwable) this.secondCapture;
               Throwable error = (Throwable) arg;
               // Runs under the recomposer.c lock. A CancellationException is dropped, and any
               // other error is passed with cause to c9.a_2.a. recomposer.e then takes cause,
               // which is null when there is none, and recomposer.u moves to ShutDown in every
               // case.
               synchronized (recomposer.c) {
                  if (cause != null) {
                     if (error != null) {
                        if (error instanceof CancellationException) {
                           error = null;
                        }
                        if (error != null) {
                           c9.a_2.a(cause, error);
                        }
                     }
                  } else {
                     cause = null;
                  }
                  recomposer.e = cause;
                  fa.o0_2 state = recomposer.u;
                  r0.p1_2 shutDown = r0.p1_2.ShutDown;
                  state.j(null, shutDown);
               }
               return c9.a0_2.a;
            }
         case 21:
            {
               app.bluetooth.StateFlowActionContext actionContext = (app.bluetooth.StateFlowActionContext) this.firstCapture;
               BluetoothAdapter adapter = (BluetoothAdapter) this.secondCapture;
               app.event.CallStateEvent callStateEvent = (app.event.CallStateEvent) arg;
               Context context = actionContext.context;
               String permission = app.bluetooth.BluetoothConstants.PERMISSION;
               // Bonded devices are listed only when canUseBluetooth(context) passes; otherwise
               // null is returned.
               if (app.contacts.ContactListKtSheet.canUseBluetooth(context)) {
                  Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                  // Returns the first bonded device for which r9.j_2.a(name, deviceName) holds, or
                  // null when none does.
                  for (BluetoothDevice device : bondedDevices) {
                     if (r9.j_2.a(device.getName(), callStateEvent.deviceName)) {
                        result = device;
                        break;
                     }
                  }
                  return (BluetoothDevice) result;
               }
               return result;
            }
         case 22:
            {
               u.u0_2 node = (u.u0_2) this.firstCapture;
               e2.c1_2 placeable = (e2.c1_2) this.secondCapture;
               e2.b1_2 placementScope = (e2.b1_2) arg;
               boolean vertical = node.v;
               float start = node.r;
               // node.v selects e2.b1_2.j when true and e2.b1_2.h otherwise. Both receive node.r
               // and node.s converted by placementScope.R.
               if (vertical) {
                  e2.b1_2.j(placementScope, placeable, placementScope.R(start), placementScope.R(node.s));
               } else {
                  e2.b1_2.h(placementScope, placeable, placementScope.R(start), placementScope.R(node.s));
               }
               return c9.a0_2.a;
            }
         case 23:
            {
               u.q1_2 insets = (u.q1_2) this.firstCapture;
               View view = (View) this.secondCapture;
               r0.y_2 effectScope = (r0.y_2) arg;
               // insets.a(view) runs immediately, and the returned w1_2 built with 7 carries the
               // same insets and view.
               insets.a(view);
               return new w1_2(7, insets, view);
            }
         case 24:
            {
               x.d_2 node = (x.d_2) this.firstCapture;
               x.e_2 holder = (x.e_2) this.secondCapture;
               p2.c_2 event = (p2.c_2) arg;
               c9.a0_2 unit = c9.a0_2.a;
               p2.d_2 handle = node.r;
               // Calls b() on node.r and f0(unit) on holder.b when each is present, then nulls
               // both, so a repeated call skips both.
               if (handle != null) {
                  handle.b();
               }
               node.r = null;
               ca.o1_2 job = holder.b;
               if (job != null) {
                  job.f0(unit);
               }
               holder.b = null;
               return unit;
            }
         case 25:
            {
               x.t0_2 holder = (x.t0_2) this.firstCapture;
               Object key = this.secondCapture;
               r0.y_2 effectScope = (r0.y_2) arg;
               // holder.f.i(key) runs immediately, and the returned w1_2 built with 8 carries the
               // same holder and key.
               holder.f.i(key);
               return new w1_2(8, holder, key);
            }
         case 26:
            {
               e1.g_2 registry = (e1.g_2) this.firstCapture;
               e1.e_2 entry = (e1.e_2) this.secondCapture;
               Map map = (Map) arg;
               // Builds a new x.t0_2 from registry, the incoming map and entry.
               return new x.t0_2(registry, map, entry);
            }
         case 27:
            {
               app.cache.CachedContact error = (app.cache.CachedContact) this.firstCapture;
               app.call2.CallViewModel viewModel = (app.call2.CallViewModel) this.secondCapture;
               app.data.CallRepository repository = viewModel.repository;
               app.call2.HomeState state = (app.call2.HomeState) arg;
               int clearSelection;
               selectionCheck: {
                  // With an error, selections stay and only its message is shown. Without one, a
                  // selectedContactId matching no contact or group id is cleared, and so is a selectedCallRecordId
                  // matching no record; either clear shows the ContactNotFound message, otherwise
                  // message stays null.
                  if (error == null && viewModel.selectedContactId != null) {
                     app.data.DefaultCallRepository source = (app.data.DefaultCallRepository) repository;
                     // A contact whose id matches ends selectionCheck with clearSelection 0. An
                     // empty Collection is skipped without iterating, and any other Iterable is
                     // walked.
                     Iterable contacts = (Iterable) source.contacts.d.getValue();
                     contactSearch: {
                        if (!(contacts instanceof Collection) || !((Collection) contacts).isEmpty()) {
                           Iterator iterator = contacts.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break contactSearch;
                              }
                           } while (!((app.calling.Contact) iterator.next()).contactId.equals(viewModel.selectedContactId));
                           clearSelection = 0;
                           break selectionCheck;
                        }
                     }
                     // Reached only when contacts had no match. A match among pending requests
                     // also keeps the selection, while no match in either list leaves
                     // clearSelection at 1.
                     Iterable pending = (Iterable) source.pendingContacts.d.getValue();
                     pendingSearch: {
                        if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
                           Iterator iterator = pending.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break pendingSearch;
                              }
                           } while (!((app.calling.ContactRequest) iterator.next()).contactId.equals(viewModel.selectedContactId));
                           clearSelection = 0;
                           break selectionCheck;
                        }
                     }
                     clearSelection = 1;
                  } else {
                     clearSelection = 0;
                  }
               }
               recordCheck: {
                  if (error == null && viewModel.selectedCallRecordId != null) {
                     // Same search over records, using r9.j_2.a for the comparison. flag is reused
                     // here as the decision to clear the record, and it is set only when no record
                     // matches.
                     Iterable records = (Iterable) ((app.data.DefaultCallRepository) repository).records.d.getValue();
                     recordSearch: {
                        if (!(records instanceof Collection) || !((Collection) records).isEmpty()) {
                           Iterator iterator = records.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break recordSearch;
                              }
                           } while (!r9.j_2.a(((app.calling.CallEntry) iterator.next()).id, viewModel.selectedCallRecordId));
                           break recordCheck;
                        }
                     }
                     flag = true;
                  }
               }
               if (clearSelection != 0) {
                  // Both fields are cleared on viewModel before the state copy below is built.
                  viewModel.selectedContactId = null;
               }
               if (flag) {
                  viewModel.selectedCallRecordId = null;
               }
               if (clearSelection == 0 && !flag) {
                  if (error != null) {
                     message = app.text.ErrorMessages.messageOf(error);
                     result = message;
                  }
               } else {
                  message = app.text.ErrorMessages.messageOf(app.cache.ContactNotFound.INSTANCE);
                  result = message;
               }
               return app.call2.HomeState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, false, null,
                     null, null, null, null, null, null, null, false, message, null, null, null, null, null, null,
                     530579455);
            }
         case 28:
            {
               app.call.CallMediaState mediaState = (app.call.CallMediaState) this.firstCapture;
               app.call2.CallViewModel viewModel = (app.call2.CallViewModel) this.secondCapture;
               app.call2.HomeState state = (app.call2.HomeState) arg;
               app.call2.HomeState updated;
               // The prompt is raised only when the phase requires the microphone, viewModel has
               // no outstanding request and state shows no prompt. Storing a RetryMedia stamped
               // with clock.instant() makes later calls take the else branch until
               // microphoneRequest is cleared.
               if (mediaState.phase == app.call.CallMediaPhase.MicrophonePermissionRequired && viewModel.microphoneRequest == null && state.permissionPrompt == null) {
                  viewModel.microphoneRequest = new app.call2.RetryMedia(Objects.requireNonNull(viewModel.clock.instant()));
                  updated = app.call2.HomeState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, mediaState, null, null, null, new app.call2.CallPermissionPrompt(ui.PermissionType.Microphone), false, null,
                        null, null, null, null, null, null, 535756799);
               } else {
                  // Both branches put mediaState into the copy; this branch adds no new prompt.
                  updated = app.call2.HomeState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, mediaState, null, null, null, null, false, null, null, null, null, null, null,
                        null, 536805375);
               }
               return updated;
            }
         default:
            {
               String recordId = (String) this.firstCapture;
               app.cache.CachedContact error = (app.cache.CachedContact) this.secondCapture;
               app.call2.HomeState state = (app.call2.HomeState) arg;
               // remaining is the result of d9.c0_2.d0 on removingCallIds and recordId, and it
               // goes into the copy below.
               LinkedHashSet remaining = d9.c0_2.d0(state.removingCallIds, recordId);
               // On error a fixed message is set; without an error, message stays null.
               if (error != null) {
                  message = "\u8fd9\u6761\u901a\u8bdd\u8bb0\u5f55\u6682\u65f6\u65e0\u6cd5\u5220\u9664\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                  result = message;
               }
               return app.call2.HomeState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, false, null,
                     null, null, null, null, null, null, null, false, message, null, null, null, null, null, remaining,
                     264241151);
            }
      }
   }
}
