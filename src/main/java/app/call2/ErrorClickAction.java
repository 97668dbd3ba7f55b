/*
 * Invoking b always hands item.contactId to onAction.h and returns c9.a0_2.a; kind is stored, but
 * both switch branches take the same path.
 */
package app.call2;

import app.calling.Contact;

/** Passes the contact's id to the callback. */
public final class ErrorClickAction implements q9.a_2 {
  public final int kind;
  public final q9.l_2 onAction;
  public final Contact item;

  public ErrorClickAction(q9.l_2 onAction, Contact item, int kind) {
    this.kind = kind;
    this.onAction = onAction;
    this.item = item;
  }

  @Override
  public final Object b() {
    switch (kind) {
      case 0: {
        // A null item throws NullPointerException here.
        String contactId = item.contactId;
        onAction.h(contactId);
        return c9.a0_2.a;
      }
      default: {
        String contactId = item.contactId;
        onAction.h(contactId);
        return c9.a0_2.a;
      }
    }
  }
}
