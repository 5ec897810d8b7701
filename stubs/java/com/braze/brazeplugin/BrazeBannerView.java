// Stand-in for the braze_plugin Flutter plugin's BrazeBannerView; not the real library.
package com.braze.brazeplugin;

public class BrazeBannerView {
    /** The view's deferred refresh; the stand-in shows no banner. */
    public static void a(BrazeBannerView view) {
    }
}
