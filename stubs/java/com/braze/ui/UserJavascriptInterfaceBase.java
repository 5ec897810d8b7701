/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui;

public class UserJavascriptInterfaceBase {
    public static String o(String p0) { return "o " + p0; }
    public static String p(String p0) { return "p " + p0; }
    public static String t(String p0) { return "t " + p0; }
    public static String e(String p0) { return "e " + p0; }
    public static String g(String p0) { return "g " + p0; }
    public static String E(String p0) { return "E " + p0; }
    public static String y(String p0) { return "y " + p0; }
    public static String a(String p0) { return "a " + p0; }
    public static String H(String p0) { return "H " + p0; }
    public static String A(String p0) { return "A " + p0; }
    public static String D(String p0, com.braze.BrazeUser p1) { return "D " + p0 + " " + p1; }
    public static String u(String p0, com.braze.BrazeUser p1) { return "u " + p0 + " " + p1; }
    public static String x(String p0, com.braze.BrazeUser p1) { return "x " + p0 + " " + p1; }
    public static String k(String p0, com.braze.BrazeUser p1) { return "k " + p0 + " " + p1; }
    public static String r(String p0, com.braze.BrazeUser p1) { return "r " + p0 + " " + p1; }
    public static String z(String p0, com.braze.BrazeUser p1) { return "z " + p0 + " " + p1; }
    public static String G(String p0, com.braze.BrazeUser p1) { return "G " + p0 + " " + p1; }
    public static String c(String p0, com.braze.BrazeUser p1) { return "c " + p0 + " " + p1; }
    public static String B(String p0, com.braze.BrazeUser p1) { return "B " + p0 + " " + p1; }
    public static String n(String p0, com.braze.BrazeUser p1) { return "n " + p0 + " " + p1; }
    public static String i(String p0, String p1, com.braze.BrazeUser p2) {
        return "i " + p0 + " " + p1 + " " + p2;
    }
    public static String h(String p0, String p1, com.braze.BrazeUser p2) {
        return "h " + p0 + " " + p1 + " " + p2;
    }
    public static String d(String p0, String p1, com.braze.BrazeUser p2) {
        return "d " + p0 + " " + p1 + " " + p2;
    }
    public static String b() { return "b"; }
    public static String s(com.braze.enums.NotificationSubscriptionType p0,
            com.braze.BrazeUser p1) {
        return "s " + p0 + " " + p1;
    }
    public static String m(com.braze.enums.NotificationSubscriptionType p0,
            com.braze.BrazeUser p1) {
        return "m " + p0 + " " + p1;
    }
    public static String v(String p0, String[] p1, com.braze.BrazeUser p2) {
        return "v " + p0 + " " + p1 + " " + p2;
    }
    public static String F(String p0, Integer p1, com.braze.BrazeUser p2) {
        return "F " + p0 + " " + p1 + " " + p2;
    }
    public static class Companion {
        public static String a(Object p0, com.braze.BrazeUser p1) { return "a " + p0 + " " + p1; }
    }
}
