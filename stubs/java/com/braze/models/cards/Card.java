/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.cards;

public class Card implements com.braze.models.IPutIntoJson {
    public static String j(Card p0) { return "j " + p0; }
    public static String h(Card p0) { return "h " + p0; }
    public static String a(Card p0) { return "a " + p0; }
    public static String f(Card p0) { return "f " + p0; }
    public static String c(Card p0) { return "c " + p0; }
    public static String e(Card p0) { return "e " + p0; }
}
