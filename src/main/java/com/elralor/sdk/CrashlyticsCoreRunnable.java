/*
 * Packages a CrashlyticsCore and a SettingsProvider into a Runnable, so one of two static
 * CrashlyticsCore calls can run on whatever thread or executor receives it. kind 0 selects
 * CrashlyticsCore.j and any other value selects CrashlyticsCore.f; both take the core, then the
 * provider.
 */
package com.elralor.sdk;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsCoreRunnable implements Runnable {
    // Selects which CrashlyticsCore call run() makes.
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsCoreRunnable(CrashlyticsCore core, SettingsProvider settingsProvider, int kind) {
        this.kind = kind;
        this.core = core;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.j(this.core, this.settingsProvider);
                return;
            default:
                CrashlyticsCore.f(this.core, this.settingsProvider);
                return;
        }
    }
}
