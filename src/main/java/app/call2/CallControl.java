package app.call2;

/** In-call control — mutes, keypad, audio route. */
public enum CallControl { Mute, Keypad, Audio }
