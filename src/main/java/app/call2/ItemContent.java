/*
 * Renders the conversation row at a given index. It takes the conversation from items, finds the
 * one device whose id matches it, and asks onSelect for a string for the counterpart. It keeps a
 * click action that is rebuilt only when selected, the conversation or content changes, and passes
 * all of these to ConversationRow.
 */
package app.call2;

import app.calling.AccessibleDevice;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Extracted call surface composable.
 */
public final class ItemContent implements q9.r_2 {
  public final ArrayList items;
  public final HomeState callData;
  public final LocalTimeDisplay resources;
  public final q9.l_2 onSelect;
  public final r0.u0_2 selected;
  public final q9.r_2 content;

  public ItemContent(
      ArrayList items,
      HomeState callData,
      LocalTimeDisplay resources,
      q9.l_2 onSelect,
      r0.u0_2 selected,
      q9.r_2 content) {
    this.items = items;
    this.callData = callData;
    this.resources = resources;
    this.onSelect = onSelect;
    this.selected = selected;
    this.content = content;
  }

  @Override
  public final Object j(Object scopeObject, Object indexObject, Object composerObject, Object changed) {
    w.d_2 scope = (w.d_2) scopeObject;
    int index = ((Number) indexObject).intValue();
    r0.e0_2 composer = (r0.e0_2) composerObject;
    int i = ((Number) changed).intValue();
    // Bits 1–2 and 4–5 are set from f(scope) and d(index) when they are clear. Example: incoming 0
    // with both false gives 2 | 16 = 18, and 18 & 147 = 18, not 146, so S receives true as its
    // second argument.
    if ((i & 6) == 0) {
      i |= composer.f(scope) ? 4 : 2;
    }
    if ((i & 48) == 0) {
      i |= composer.d(index) ? 32 : 16;
    }
    if (composer.S(i & 1, (i & 147) != 146)) {
      // index must lie within items and point to a MessageConversation, or get or the cast throws.
      MessageConversation message = (MessageConversation) this.items.get(index);
      composer.a0(-83513856);
      // The device whose id matches, or null when none or several match
      Iterator iterator = this.callData.devices.iterator();
      Object match = null;
      Object candidate = null;
      boolean found = false;
      while (true) {
        if (!iterator.hasNext()) {
          if (found) {
            match = candidate;
          }
          break;
        }
        Object next = iterator.next();
        if (!((AccessibleDevice) next).deviceId.equals(message.deviceId)) {
          continue;
        }
        if (found) {
          // A second match breaks out before candidate is copied to match, so match stays null.
          // Example: devices with ids x and y and a message for y give the y device; two devices
          // with id y, or none at all, give null.
          break;
        }
        found = true;
        candidate = next;
      }
      AccessibleDevice companionDevice = (AccessibleDevice) match;
      // Whatever onSelect returns for the counterpart is cast to String for ConversationRow, so
      // any other type throws ClassCastException.
      String onClick = (String) this.onSelect.h(message.counterpart);
      h1.p_2 align = w.d_2.a(scope);
      r0.u0_2 mutableState = this.selected;
      boolean invalid = composer.f(mutableState) | composer.h(message);
      q9.r_2 function4 = this.content;
      boolean changedAny = invalid | composer.f(function4);
      Object remembered = composer.P();
      if (changedAny || remembered == r0.j_2.a) {
        remembered = new DeferredAction2(message, function4, (app.ui.MutableState) mutableState, 0);
        composer.j0(remembered);
      }
      q9.a_2 onItemClick = (q9.a_2) remembered;
      DateTimeFormatter formatter = LocalTimeDisplay.timeFormat;
      ChatComposables.ConversationRow(message, companionDevice, this.resources, onClick, align, onItemClick, composer, 512);
      composer.p(false);
    } else {
      composer.V();
    }
    return c9.a0_2.a;
  }
}
