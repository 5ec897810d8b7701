// Stand-in for com.huawei.hihealth.HiUserPreferenceData; not the real library.
package com.huawei.hihealth;

/** A user preference: a key and its value. */
public class HiUserPreferenceData {
    public final String key;
    public final String value;

    public HiUserPreferenceData(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
