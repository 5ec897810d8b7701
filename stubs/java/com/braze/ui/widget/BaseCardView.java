/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.widget;

public class BaseCardView {
    public static String a(com.braze.models.cards.Card p0) { return "a " + p0; }
    public static String d(com.braze.models.cards.Card p0) { return "d " + p0; }
    public static String e(com.braze.models.cards.Card p0) { return "e " + p0; }
    public static String b(com.braze.models.cards.Card p0) { return "b " + p0; }
    public static String c(com.braze.models.cards.Card p0) { return "c " + p0; }
}
