/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework;

public class f {
    public static String b(com.braze.models.response.a p0) { return "b " + p0; }
}
