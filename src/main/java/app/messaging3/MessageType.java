/*
 * Message kinds, each tied to a fixed integer code exposed through a().
 */
package app.messaging3;

public enum MessageType implements n7.c_2 {
  UNKNOWN(0),

  DATA_MESSAGE(1),

  TOPIC(2),

  DISPLAY_NOTIFICATION(3);

  public final int number;

  MessageType(int number) {
    this.number = number;
  }

  @Override
  public final int a() {
    return number;
  }
}
