package androidx.lifecycle;

import java.io.File;

/**
 * Suspend lambdas of the first commit merged into one class, selected by kind (as a block of
 * (scope, continuation)). Kind 9 (SuspendTask case 14, run on the IO scheduler) loads a file: its
 * bytes, or null when it cannot be read. Kinds 1 and 12 are SuspendBody's (see invoke). Other
 * kinds are added by their callers' owners.
 */
public class p_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public p_2(Object first, Object second, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public p_2(Object first, kotlin.coroutines.Continuation<?> completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 9) {
            File file = (File) first;
            try {
                return java.nio.file.Files.readAllBytes(file.toPath());
            } catch (java.io.IOException e) {
                return null;
            }
        }
        if (kind == 1) {
            // SuspendBody kind 1: the coroutineScope block of a k0.ScopedTask (a text input
            // session); no input session runs on this host, so it ends at once.
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 12) {
            // SuspendBody kind 25: each download status (app.update.JobStatus) the update
            // manager's work flow gives goes to AppUpdateManager.onDownloadStateChanged(manager,
            // status). Looked up by name so this merged class builds without the update manager.
            try {
                Class<?> manager = Class.forName("app.update.AppUpdateManager");
                Class<?> status = Class.forName("app.update.JobStatus");
                manager.getMethod("onDownloadStateChanged", manager, status).invoke(null, first, scope);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("androidx.lifecycle.p_2 kind " + kind + " is not written yet");
    }
}
