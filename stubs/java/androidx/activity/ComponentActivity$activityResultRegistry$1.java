// Stand-in for the activity-result registry of androidx.activity.ComponentActivity (AndroidX activity,
// AAR only); not the real library. Launches go out through the activity's startActivityForResult.
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class ComponentActivity$activityResultRegistry$1 extends ActivityResultRegistry {
    public static int j;
    private final ComponentActivity activity;

    public ComponentActivity$activityResultRegistry$1(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input) {
        ActivityResultContract.SynchronousResult<O> synchronousResult = contract.getSynchronousResult(activity, input);
        if (synchronousResult != null) {
            // Immediate; AndroidX posts it to the main thread.
            a(requestCode, synchronousResult.a);
            return;
        }
        // AndroidX routes permission and intent-sender requests elsewhere.
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
