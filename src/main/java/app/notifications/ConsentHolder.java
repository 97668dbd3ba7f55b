package app.notifications;

/**
 * A stored yes/no the user gave, loaded off the main thread (ActionLambda case 16 is the method
 * reference to load). load is a suspend function as decompiled Java calls it: the continuation is
 * the last argument.
 */
public interface ConsentHolder {
    Object load(g9.c_2 continuation);
}
