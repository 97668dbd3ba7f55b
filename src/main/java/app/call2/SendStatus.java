/*
 * Four send states; ordinal() follows declaration order, from Idle at 0 to Failed at 3.
 */
package app.call2;

public enum SendStatus {
    Idle,
    Sending,
    Sent,
    Failed
}
