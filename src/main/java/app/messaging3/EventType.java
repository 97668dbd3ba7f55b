/*
 * Event kinds, each with a fixed integer code that a() returns.
 */
package app.messaging3;

public enum EventType implements n7.c_2 {
  UNKNOWN_EVENT(0),

  MESSAGE_DELIVERED(1),

  MESSAGE_OPEN(2);

  public final int number;

  EventType(int number) {
    this.number = number;
  }

  @Override
  public final int a() {
    return number;
  }
}
