// Stand-in for com.huawei.hms.hihealth.HuaweiHiHealth (HMS Health Kit); not the real library. The
// Health app it stands for keeps the scopes the user granted.
package com.huawei.hms.hihealth;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HuaweiHiHealth {
    static final Set<String> grantedScopes = new LinkedHashSet<>();

    private HuaweiHiHealth() {}

    public static SettingController getSettingController(Context context) {
        return new SettingController();
    }

    public static ConsentsController getConsentsController(Context context) {
        return new ConsentsController();
    }
}
