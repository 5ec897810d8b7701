/* Stand-in for Firebase Crashlytics; not the real library. One core keeps what it is handed: the
 * settings provider, the custom keys, the log lines and the recorded exceptions with their own keys.
 * g and k both keep a key's value, and j and f both take the settings: their callers don't tell the
 * two of each pair apart. Only what this project calls. */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore {
    public SettingsProvider settings;
    public final Map<String, String> customKeys = new LinkedHashMap<>();
    public final List<String> logs = new ArrayList<>();
    /** Each recorded exception with the keys that came with it. */
    public final Map<Throwable, Map<String, String>> exceptions = new LinkedHashMap<>();

    public static synchronized void j(CrashlyticsCore p0, SettingsProvider p1) {
        p0.settings = p1;
    }
    public static synchronized void f(CrashlyticsCore p0, SettingsProvider p1) {
        p0.settings = p1;
    }
    public static synchronized void g(CrashlyticsCore p0, String p1, String p2) {
        p0.customKeys.put(p1, p2);
    }
    public static synchronized void k(CrashlyticsCore p0, String p1, String p2) {
        p0.customKeys.put(p1, p2);
    }
    public static synchronized void h(CrashlyticsCore p0, Map<String, String> p1) {
        p0.customKeys.putAll(p1);
    }
    public static synchronized void c(CrashlyticsCore p0, Throwable p1) {
        p0.exceptions.put(p1, Map.of());
    }
    public static synchronized void d(CrashlyticsCore p0, String p1) {
        p0.logs.add(p1);
    }
    public static synchronized void i(CrashlyticsCore p0, Throwable p1, Map<String, String> p2) {
        p0.exceptions.put(p1, new LinkedHashMap<>(p2));
    }
}
