/*
 * Four tab constants whose declaration order fixes their ordinals 0 to 3.
 */
package app.call2;

public enum TabType {
    Messages,
    Calls,
    Contacts,
    Account;

    TabType() {
    }
}
