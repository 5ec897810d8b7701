/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public static void j(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, com.google.firebase.crashlytics.internal.settings.SettingsProvider p1) {}
    public static void f(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, com.google.firebase.crashlytics.internal.settings.SettingsProvider p1) {}
    public static void g(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.String p1, java.lang.String p2) {}
    public static void k(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.String p1, java.lang.String p2) {}
    public static String h(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.util.Map p1) { return "h" + " " + p0 + " " + p1; }
    public static String c(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.Throwable p1) { return "c" + " " + p0 + " " + p1; }
    public static String d(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
    public static String i(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.Throwable p1, java.util.Map p2) { return "i" + " " + p0 + " " + p1 + " " + p2; }
}
