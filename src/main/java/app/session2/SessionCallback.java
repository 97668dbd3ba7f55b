package app.session2;

/**
 * The continuation AccountApi.login takes (the decompiled form of a suspend function's last
 * parameter): a g9.c_2, so HandlerQueue resumes it with the ApiResult. Kotlin callers pass a
 * CoroutineCallback around their own continuation (see AccountApiCalls).
 */
public interface SessionCallback extends g9.c_2 {
}
