/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.widget;

public class BaseCardView {
    public static String a(com.braze.models.cards.Card p0) { return "a" + " " + p0; }
    public static String d(com.braze.models.cards.Card p0) { return "d" + " " + p0; }
    public static String e(com.braze.models.cards.Card p0) { return "e" + " " + p0; }
    public static String b(com.braze.models.cards.Card p0) { return "b" + " " + p0; }
    public static String c(com.braze.models.cards.Card p0) { return "c" + " " + p0; }
}
