// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment, AAR only); not the real library.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
