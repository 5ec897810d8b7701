/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.inappmessage;

public class InAppMessageImmersiveBase {
    public static String n() { return "n"; }
    public static String m() { return "m"; }
    public static String o() { return "o"; }
    public static String l() { return "l"; }
}
