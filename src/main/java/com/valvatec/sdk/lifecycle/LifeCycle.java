/*
 * Pairs an int state with an activity that is held only weakly.
 */
package com.valvatec.sdk.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class LifeCycle {
    public final WeakReference<Activity> activity;
    public final int state;

    public LifeCycle(Activity activity, int state) {
        // activity.get() may return null once the reference is cleared, so readers must check it.
        this.activity = new WeakReference<>(activity);
        this.state = state;
    }
}
