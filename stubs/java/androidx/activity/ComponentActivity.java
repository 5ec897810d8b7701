// Stand-in for androidx.activity.ComponentActivity (AndroidX activity, AAR only); not the real library.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
