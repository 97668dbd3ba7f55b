package app.call2;

/** Message transport type. */
public enum MessageChannel {
  /**
   * Declaration order fixes each constant's ordinal.
   */
  SMS,
  MMS
}
