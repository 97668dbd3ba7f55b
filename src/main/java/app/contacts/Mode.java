package app.contacts;

/** How a contact import request is sent (SuspendTask case 13 always sends DEFAULT). */
public enum Mode {
    DEFAULT
}
