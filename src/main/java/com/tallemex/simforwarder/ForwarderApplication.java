/*
 * Application class that builds the AppComponent lazily on first getComponent call; the
 * notification receiver and messaging service cast their application to this class to reach it.
 */
package com.tallemex.simforwarder;

import app.activity.AppComponent;

import app.draw.DispatchTask;

import android.app.Application;

import basics.LazyValue;

public final class ForwarderApplication extends Application {

    public static final int DEFAULT_VALUE = 0;
    // Creates the AppComponent on first access.
    public final LazyValue componentLazy = new LazyValue(new DispatchTask(18, this));

    public final AppComponent getComponent() {
        return (AppComponent)this.componentLazy.getValue();
    }
}
