/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * What b does with the list of lines can't be told from its one caller: it answers with its name
 * and arguments. */
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public static String b(UserMetadata p0, java.util.List p1) { return "b " + p0 + " " + p1; }
}
