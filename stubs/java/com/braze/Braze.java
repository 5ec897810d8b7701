/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze;

public class Braze {
    public static String D0(boolean p0) { return "D0 " + p0; }
    public static String c2(boolean p0) { return "c2 " + p0; }
    public static String r0(boolean p0) { return "r0 " + p0; }
    public static String q1(Braze p0, boolean p1) { return "q1 " + p0 + " " + p1; }
    public static String a1(Braze p0, boolean p1) { return "a1 " + p0 + " " + p1; }
    public static String t0(String p0, boolean p1) { return "t0 " + p0 + " " + p1; }
    public static String q0(String p0, boolean p1) { return "q0 " + p0 + " " + p1; }
    public static String u2(com.braze.configuration.BrazeConfig p0) { return "u2 " + p0; }
    public static String T1(double p0, double p1) { return "T1 " + p0 + " " + p1; }
    public static String y1(double p0, double p1) { return "y1 " + p0 + " " + p1; }
    public static String W1(String p0, com.braze.models.outgoing.BrazeProperties p1) {
        return "W1 " + p0 + " " + p1;
    }
    public static String b(String p0, com.braze.models.outgoing.BrazeProperties p1) {
        return "b " + p0 + " " + p1;
    }
    public static String t2(android.content.Intent p0) { return "t2 " + p0; }
    public static String e(Braze p0, String p1) { return "e " + p0 + " " + p1; }
    public static String E1(Braze p0, String p1) { return "E1 " + p0 + " " + p1; }
    public static String u(Braze p0, String p1) { return "u " + p0 + " " + p1; }
    public static String d(Braze p0, String p1) { return "d " + p0 + " " + p1; }
    public static String N1(Braze p0, String p1) { return "N1 " + p0 + " " + p1; }
    public static String A1() { return "A1"; }
    public static String i() { return "i"; }
    public static String f() { return "f"; }
    public static String j1() { return "j1"; }
    public static String x0() { return "x0"; }
    public static String H2() { return "H2"; }
    public static String i1() { return "i1"; }
    public static String g0() { return "g0"; }
    public static String V1() { return "V1"; }
    public static String u1() { return "u1"; }
    public static String H() { return "H"; }
    public static String c0() { return "c0"; }
    public static String V() { return "V"; }
    public static String F() { return "F"; }
    public static String S2() { return "S2"; }
    public static String o1() { return "o1"; }
    public static String Q0() { return "Q0"; }
    public static String k0() { return "k0"; }
    public static String C() { return "C"; }
    public static String r2() { return "r2"; }
    public static String G() { return "G"; }
    public static String p1() { return "p1"; }
    public static String e2() { return "e2"; }
    public static String R1() { return "R1"; }
    public static String v2() { return "v2"; }
    public static String z() { return "z"; }
    public static String n2() { return "n2"; }
    public static String I1() { return "I1"; }
    public static String y() { return "y"; }
    public static String Z() { return "Z"; }
    public static String c(Braze p0, String p1, long p2) { return "c " + p0 + " " + p1 + " " + p2; }
    public static String A0(Braze p0, com.braze.events.InAppMessageEvent p1) {
        return "A0 " + p0 + " " + p1;
    }
    public static String O2(Braze p0, com.braze.events.InAppMessageEvent p1) {
        return "O2 " + p0 + " " + p1;
    }
    public static String K2(org.json.JSONObject p0) { return "K2 " + p0; }
    public static String t() { return "t"; }
    public static String d2() { return "d2"; }
    public static String R0() { return "R0"; }
    public static String B2() { return "B2"; }
    public static String H0() { return "H0"; }
    public static String c1(String p0, com.braze.enums.GeofenceTransitionType p1, Braze p2) {
        return "c1 " + p0 + " " + p1 + " " + p2;
    }
    public static String s1(java.util.List p0, Braze p1, com.braze.events.IValueCallback p2) {
        return "s1 " + p0 + " " + p1 + " " + p2;
    }
    public static String Y0(kotlin.jvm.internal.Ref.ObjectRef p0) { return "Y0 " + p0; }
    public static String D2(kotlin.jvm.internal.Ref.ObjectRef p0) { return "D2 " + p0; }
    public static String k(kotlin.jvm.internal.Ref.ObjectRef p0) { return "k " + p0; }
    public static String C2(com.braze.events.IValueCallback p0,
            kotlin.jvm.internal.Ref.ObjectRef p1, kotlin.jvm.internal.Ref.ObjectRef p2, Braze p3,
            com.braze.events.BannersUpdatedEvent p4) {
        return "C2 " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4;
    }
    public static String d0(com.braze.events.IValueCallback p0,
            kotlin.jvm.internal.Ref.ObjectRef p1, kotlin.jvm.internal.Ref.ObjectRef p2, Braze p3,
            com.braze.events.internal.b p4) {
        return "d0 " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4;
    }
    public static String U(Braze p0, android.content.Context p1) { return "U " + p0 + " " + p1; }

    private static Braze instance;
    private String registeredPushToken;

    /** The one instance for this process. */
    public static synchronized Braze getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    /**
     * In the real SDK, setting the token also registers it for push with Braze; this stub only
     * stores it for the getter.
     */
    public synchronized void setRegisteredPushToken(String token) {
        registeredPushToken = token;
    }

    public synchronized String getRegisteredPushToken() {
        return registeredPushToken;
    }
    public static class Companion {
        public static String c(boolean p0) { return "c " + p0; }
        public static String j(com.braze.configuration.BrazeConfig p0) { return "j " + p0; }
    }
}
