/*
 * Two message kinds; kind 1 of DefaultValueProvider yields SMS as its default.
 */
package app.call2;

public enum MessageType {
    SMS,
    MMS
}
