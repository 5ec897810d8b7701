// Stand-in for com.huawei.hms.hihealth.SettingController; not the real library.
package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingController {
    static final String ACTION_AUTHORIZE = "com.huawei.hms.hihealth.action.AUTHORIZE";
    static final String EXTRA_SCOPES = "scopes";

    /** Whether the app may read health data: some scope is granted. */
    public Task<Boolean> getHealthAppAuthorization() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        synchronized (HuaweiHiHealth.grantedScopes) {
            source.setResult(!HuaweiHiHealth.grantedScopes.isEmpty());
        }
        return source.getTask();
    }

    /** The Health app's authorization screen, asking for the scopes. */
    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        // enableHealthAuth is ignored here; in the real controller it decides whether the Health
        // app's authorization step is also shown.
        return new Intent(ACTION_AUTHORIZE).putExtra(EXTRA_SCOPES, scopes);
    }

    /** The scopes the authorization screen granted, as its result intent carries them; they are kept. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent intent) {
        String[] scopes = intent.getStringArrayExtra(EXTRA_SCOPES);
        List<String> granted = scopes == null ? new ArrayList<>() : Arrays.asList(scopes);
        synchronized (HuaweiHiHealth.grantedScopes) {
            HuaweiHiHealth.grantedScopes.addAll(granted);
        }
        return new HealthKitAuthResult(granted);
    }
}
