/*
 * Forwards a value to next while keeping state in step. Kinds 0 and 1 write state before calling
 * next; other kinds call next first and change state only when it returns true.
 */
package app.call2;

import app.mms.MediaKey;
import java.util.List;

/**
 * Updates a state holder and passes the value on to a callback; {@code kind} selects how the
 * state is updated.
 */
public final class ValueUpdater implements q9.l_2 {

  public final int kind;

  public final q9.l_2 next;
  public final r0.u0_2 state;

  public ValueUpdater(q9.l_2 next, r0.u0_2 state, int kind) {
    this.kind = kind;
    this.next = next;
    this.state = state;
  }

  @Override
  public final Object h(Object networks) {
    switch (kind) {
      case 0 -> {
        List list = (List) networks;
        this.state.setValue(null);
        this.next.h(list);
        return c9.a0_2.a;
      }
      case 1 -> {
        MediaKey mediaKey = (MediaKey) networks;
        this.state.setValue(mediaKey);
        this.next.h(mediaKey);
        return c9.a0_2.a;
      }
      default -> {
        String wanted = (String) networks;
        Boolean updated = (Boolean) this.next.h(wanted);
        // A null result throws NullPointerException on unboxing. Example: state "12", wanted "3"
        // and a true result store R0(32, "123").
        if (updated) {
          r0.u0_2 contactListState = this.state;
          String newValue = (String) contactListState.getValue();
          contactListState.setValue(z9.i_2.R0(32, newValue + wanted));
        }
        return updated;
      }
    }
  }
}
