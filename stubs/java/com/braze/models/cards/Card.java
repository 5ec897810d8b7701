/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.cards;

public class Card implements com.braze.models.IPutIntoJson {
    public static String j(com.braze.models.cards.Card p0) { return "j" + " " + p0; }
    public static String h(com.braze.models.cards.Card p0) { return "h" + " " + p0; }
    public static String a(com.braze.models.cards.Card p0) { return "a" + " " + p0; }
    public static String f(com.braze.models.cards.Card p0) { return "f" + " " + p0; }
    public static String c(com.braze.models.cards.Card p0) { return "c" + " " + p0; }
    public static String e(com.braze.models.cards.Card p0) { return "e" + " " + p0; }
}
