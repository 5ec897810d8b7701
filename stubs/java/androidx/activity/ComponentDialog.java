// Stand-in for androidx.activity.ComponentDialog (AndroidX activity, AAR only); not the real library.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    /** The back-press fallback: the dialog's own back handling. */
    public static void a(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
