// Stand-in for com.huawei.hms.hihealth.result.HealthKitAuthResult; not the real library.
package com.huawei.hms.hihealth.result;

import java.util.List;

public class HealthKitAuthResult {
    private final List<String> scopes;

    public HealthKitAuthResult(List<String> scopes) {
        this.scopes = scopes;
    }

    /** Whether any scope was granted. */
    public boolean isSuccess() {
        return !scopes.isEmpty();
    }

    public List<String> getScopes() {
        return scopes;
    }
}
