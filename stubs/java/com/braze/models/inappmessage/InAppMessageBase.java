/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.inappmessage;

public class InAppMessageBase {
    public static String g() { return "g"; }
    public static String h() { return "h"; }
    public static String k() { return "k"; }
    public static String j() { return "j"; }
    public static String e() { return "e"; }
    public static String i() { return "i"; }
    public static String b() { return "b"; }
    public static String f() { return "f"; }
    public static String c() { return "c"; }
}
