// Stand-in for com.huawei.hihealth.StartSportParam; not the real library.
package com.huawei.hihealth;

public class StartSportParam {
    public final int sportType;

    public StartSportParam(int sportType) {
        this.sportType = sportType;
    }
}
