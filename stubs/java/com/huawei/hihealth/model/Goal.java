// Stand-in for com.huawei.hihealth.model.Goal; not the real library.
package com.huawei.hihealth.model;

/** A goal: its type and the value to reach. */
public class Goal {
    public final int goalType;
    public final double goalValue;

    public Goal(int goalType, double goalValue) {
        this.goalType = goalType;
        this.goalValue = goalValue;
    }
}
