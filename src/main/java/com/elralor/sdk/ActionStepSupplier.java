/*
 * Defers one of two BrazeActionParser calls on a fixed action type and step data until invoke()
 * runs. Mode 0 selects c and every other mode, negative ones included, selects b, so one instance
 * always makes the same call and returns its result as Object.
 */
package com.elralor.sdk;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class ActionStepSupplier implements Function0 {
    public final int mode;
    public final BrazeActionParser.ActionType actionType;
    public final StepData stepData;

    public ActionStepSupplier(BrazeActionParser.ActionType actionType, StepData stepData, int mode) {
        this.mode = mode;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> BrazeActionParser.c(actionType, stepData);
            default -> BrazeActionParser.b(actionType, stepData);
        };
    }
}
