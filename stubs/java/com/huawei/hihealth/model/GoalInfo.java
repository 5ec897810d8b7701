// Stand-in for com.huawei.hihealth.model.GoalInfo; not the real library.
package com.huawei.hihealth.model;

public class GoalInfo {
    /** Whether the goal can be reported: it has a type and a positive value. */
    public static boolean b(Goal goal) {
        return goal != null && goal.goalType > 0 && goal.goalValue > 0;
    }
}
