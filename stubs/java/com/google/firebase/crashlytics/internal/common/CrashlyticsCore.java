/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public static void j(CrashlyticsCore p0,
            com.google.firebase.crashlytics.internal.settings.SettingsProvider p1) {
    }
    public static void f(CrashlyticsCore p0,
            com.google.firebase.crashlytics.internal.settings.SettingsProvider p1) {
    }
    public static void g(CrashlyticsCore p0, String p1, String p2) {}
    public static void k(CrashlyticsCore p0, String p1, String p2) {}
    public static String h(CrashlyticsCore p0, java.util.Map p1) { return "h " + p0 + " " + p1; }
    public static String c(CrashlyticsCore p0, Throwable p1) { return "c " + p0 + " " + p1; }
    public static String d(CrashlyticsCore p0, String p1) { return "d " + p0 + " " + p1; }
    public static String i(CrashlyticsCore p0, Throwable p1, java.util.Map p2) {
        return "i " + p0 + " " + p1 + " " + p2;
    }
}
