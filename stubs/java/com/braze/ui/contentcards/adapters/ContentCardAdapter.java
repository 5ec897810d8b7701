/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.contentcards.adapters;

public class ContentCardAdapter {
    public static String d(int p0, int p1) { return "d " + p0 + " " + p1; }
    public static String c(com.braze.models.cards.Card p0) { return "c " + p0; }
    public static String h(com.braze.models.cards.Card p0) { return "h " + p0; }
    public static String f(int p0, ContentCardAdapter p1) { return "f " + p0 + " " + p1; }
    public static String g(int p0, ContentCardAdapter p1) { return "g " + p0 + " " + p1; }
    public static void a(int p0, int p1, ContentCardAdapter p2) {}
}
