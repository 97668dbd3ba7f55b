/*
 * Client platforms, each tied to a fixed integer code returned by a().
 */
package app.messaging3;

public enum PlatformType implements n7.c_2 {
  UNKNOWN_OS(0),

  ANDROID(1),

  IOS(2),

  WEB(3);

  public final int number;

  PlatformType(int number) {
    this.number = number;
  }

  @Override
  public final int a() {
    return number;
  }
}
