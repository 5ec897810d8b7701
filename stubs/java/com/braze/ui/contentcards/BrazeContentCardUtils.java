/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.contentcards;

public class BrazeContentCardUtils {
    public static String c(com.braze.models.cards.Card p0) { return "c " + p0; }
    public static String f(com.braze.models.cards.Card p0) { return "f " + p0; }
    public static String d(com.braze.models.cards.Card p0) { return "d " + p0; }
    public static String b(com.braze.models.cards.Card p0) { return "b " + p0; }
    /** Orders two cards by their text. */
    public static int e(com.braze.models.cards.Card p0, com.braze.models.cards.Card p1) {
        return String.valueOf(p0).compareTo(String.valueOf(p1));
    }
}
