/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.images;

public class f {
    public static String a(android.graphics.Bitmap p0, android.widget.ImageView p1) {
        return "a " + p0 + " " + p1;
    }
}
