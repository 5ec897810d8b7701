/*
 * Stores enabled vital signs as a bit mask, given directly or OR-ed together from a list of flags;
 * an empty list or the no-argument constructor gives 0.
 */
package com.elralor.sdk.session;

import com.elralor.sdk.api.vital_signs.VitalSignType;

import java.util.List;

public class EnabledVitalSigns {

    private final long mEnabledVitalSigns;

    public EnabledVitalSigns(){
        mEnabledVitalSigns = 0;
    }
    public EnabledVitalSigns(long enabledVitalSigns) {
        mEnabledVitalSigns = enabledVitalSigns;
    }

    public EnabledVitalSigns(List<Long> enabledVitalSigns){
        mEnabledVitalSigns = enabledVitalSigns.stream().reduce((long) 0, EnabledVitalSigns::combineFlags);
    }
    public static Long combineFlags(Long f1, Long f2) {
        return f1 | f2;
    }

    public long getEnabledVitalsSigns() {
        return mEnabledVitalSigns;
    }

    public boolean isEnabled(@VitalSignType long flag){
        // A list of [1, 4] gives mask 5, so isEnabled(4) is true and isEnabled(2) is false.
        return (flag & mEnabledVitalSigns) > 0;
    }
}
