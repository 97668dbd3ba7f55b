package app.activity;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Small checks against the application that managers ask for by kind. Kind 2 (CallRegistry's
 * microphoneGranted): whether a call may be answered from a notification, which needs the microphone
 * permission already granted, since no screen is there to ask for it.
 */
public final class ApplicationTask implements q9.a_2 {
    public final Application application;
    public final int kind;

    public ApplicationTask(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (this.kind == 2) {
            return this.application.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        }
        throw new IllegalStateException("ApplicationTask kind " + this.kind + " is not used by the app");
    }
}
