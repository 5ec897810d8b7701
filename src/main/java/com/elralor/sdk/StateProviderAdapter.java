/*
 * Provides state to a SavedStateRegistry by forwarding a() to an owner chosen by kind. Kind 0 uses
 * a ComponentActivity, kind 1 a FragmentManager, and any other value a SavedStateHandle. The owner
 * must match the kind or the cast fails.
 */
package com.elralor.sdk;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class StateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public StateProviderAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        return switch (kind) {
            case 0 -> androidx.activity.ComponentActivity.d((androidx.activity.ComponentActivity) owner);
            case 1 -> ((androidx.fragment.app.FragmentManager) owner).V();
            default -> androidx.lifecycle.SavedStateHandle.a((androidx.lifecycle.SavedStateHandle) owner);
        };
    }
}
