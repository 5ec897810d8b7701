// Stand-in for androidx.activity.ComponentActivity (AndroidX activity, AAR only); not the real library.
// A LifecycleOwner whose activity-result registry starts contracts' intents with startActivityForResult
// and hands the parsed result to the registered callback when onActivityResult comes back.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ComponentActivity$activityResultRegistry$1 activityResultRegistry =
            new ComponentActivity$activityResultRegistry$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only create and destroy reach this lifecycle; AndroidX's also passes start, resume,
        // pause and stop.
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // No state check; AndroidX throws if the lifecycle is already started.
        return activityResultRegistry.register(contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.b(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The saved state of the activity-result registry. */
    public static Bundle d(ComponentActivity activity) {
        return activity.activityResultRegistry.saveState();
    }
}
