// Stand-in for the share_plus plugin's Share; not the real library. It keeps its context (a) and
// the current activity (b, null without one).
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.content.Context;

public class Share {
    public final Context a;
    public Activity b;

    public Share(Context context, Activity activity) {
        this.a = context;
        this.b = activity;
    }
}
