/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui;

public class UserJavascriptInterfaceBase {
    public static String o(java.lang.String p0) { return "o" + " " + p0; }
    public static String p(java.lang.String p0) { return "p" + " " + p0; }
    public static String t(java.lang.String p0) { return "t" + " " + p0; }
    public static String e(java.lang.String p0) { return "e" + " " + p0; }
    public static String g(java.lang.String p0) { return "g" + " " + p0; }
    public static String E(java.lang.String p0) { return "E" + " " + p0; }
    public static String y(java.lang.String p0) { return "y" + " " + p0; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String H(java.lang.String p0) { return "H" + " " + p0; }
    public static String A(java.lang.String p0) { return "A" + " " + p0; }
    public static String D(java.lang.String p0, com.braze.BrazeUser p1) { return "D" + " " + p0 + " " + p1; }
    public static String u(java.lang.String p0, com.braze.BrazeUser p1) { return "u" + " " + p0 + " " + p1; }
    public static String x(java.lang.String p0, com.braze.BrazeUser p1) { return "x" + " " + p0 + " " + p1; }
    public static String k(java.lang.String p0, com.braze.BrazeUser p1) { return "k" + " " + p0 + " " + p1; }
    public static String r(java.lang.String p0, com.braze.BrazeUser p1) { return "r" + " " + p0 + " " + p1; }
    public static String z(java.lang.String p0, com.braze.BrazeUser p1) { return "z" + " " + p0 + " " + p1; }
    public static String G(java.lang.String p0, com.braze.BrazeUser p1) { return "G" + " " + p0 + " " + p1; }
    public static String c(java.lang.String p0, com.braze.BrazeUser p1) { return "c" + " " + p0 + " " + p1; }
    public static String B(java.lang.String p0, com.braze.BrazeUser p1) { return "B" + " " + p0 + " " + p1; }
    public static String n(java.lang.String p0, com.braze.BrazeUser p1) { return "n" + " " + p0 + " " + p1; }
    public static String i(java.lang.String p0, java.lang.String p1, com.braze.BrazeUser p2) { return "i" + " " + p0 + " " + p1 + " " + p2; }
    public static String h(java.lang.String p0, java.lang.String p1, com.braze.BrazeUser p2) { return "h" + " " + p0 + " " + p1 + " " + p2; }
    public static String d(java.lang.String p0, java.lang.String p1, com.braze.BrazeUser p2) { return "d" + " " + p0 + " " + p1 + " " + p2; }
    public static String b() { return "b"; }
    public static String s(com.braze.enums.NotificationSubscriptionType p0, com.braze.BrazeUser p1) { return "s" + " " + p0 + " " + p1; }
    public static String m(com.braze.enums.NotificationSubscriptionType p0, com.braze.BrazeUser p1) { return "m" + " " + p0 + " " + p1; }
    public static String v(java.lang.String p0, java.lang.String[] p1, com.braze.BrazeUser p2) { return "v" + " " + p0 + " " + p1 + " " + p2; }
    public static String F(java.lang.String p0, java.lang.Integer p1, com.braze.BrazeUser p2) { return "F" + " " + p0 + " " + p1 + " " + p2; }
    public static class Companion {
        public static String a(Object p0, com.braze.BrazeUser p1) { return "a" + " " + p0 + " " + p1; }
    }
}
