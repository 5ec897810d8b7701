/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class n {
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a " + p0; }
}
