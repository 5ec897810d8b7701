// Stand-in for androidx.health.connect.client.PermissionController (Health Connect client, AAR only); not the
// real library. Keeps the permissions granted through its request contract.
package androidx.health.connect.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionController {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.health.EXTRA_PERMISSIONS";
    private static final Set<String> granted = new LinkedHashSet<>();

    PermissionController() {
    }

    /**
     * The contract's intent carries the requested permissions; the result intent carries those granted,
     * which are kept and returned.
     */
    public static ActivityResultContract<Set<String>, Set<String>> createRequestPermissionResultContract() {
        return new ActivityResultContract<Set<String>, Set<String>>() {
            @Override
            public Intent createIntent(Context context, Set<String> input) {
                return new Intent(ACTION_REQUEST_PERMISSIONS)
                        .putExtra(EXTRA_PERMISSIONS, input.toArray(new String[0]));
            }

            @Override
            public Set<String> parseResult(int resultCode, Intent intent) {
                if (resultCode != Activity.RESULT_OK || intent == null || intent.getStringArrayExtra(EXTRA_PERMISSIONS) == null) {
                    return Collections.emptySet();
                }
                Set<String> result = new LinkedHashSet<>(Arrays.asList(intent.getStringArrayExtra(EXTRA_PERMISSIONS)));
                synchronized (granted) {
                    // In this stub, permissions are granted only here, when a result is parsed; in
                    // Health Connect the system grants them, and parsing only reports the result.
                    granted.addAll(result);
                }
                return result;
            }
        };
    }

    public Set<String> getGrantedPermissions() {
        synchronized (granted) {
            return new LinkedHashSet<>(granted);
        }
    }

    public void revokeAllPermissions() {
        synchronized (granted) {
            granted.clear();
        }
    }
}
