/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.images;

public class f {
    public static String a(android.graphics.Bitmap p0, android.widget.ImageView p1) { return "a" + " " + p0 + " " + p1; }
}
