/*
 * Links a back-press dispatcher to an activity's back-invoked dispatcher once the activity is
 * created. The kind field selects what the observer does: only kind 0 acts, and every other kind
 * ignores all events.
 */
package com.elralor.sdk;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0: once the activity is created, its back dispatcher takes the activity's back-invoked
 * dispatcher.
 */
public final class IndexedLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public IndexedLifecycleObserver(int kind, OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events, such as ON_START or ON_DESTROY, pass without effect, so the link is made
        // once for each creation of the activity.
        if (kind == 0 && event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
