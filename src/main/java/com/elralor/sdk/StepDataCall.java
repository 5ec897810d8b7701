/*
 * Deferred call that applies one of six static functions to a StepData and returns the result,
 * chosen by id. Id 0 goes to BrazeActionParser.a, and ids 1 and 2 go to the email and push
 * subscription steps. Ids 3 and 4, and every other id, go to StepData's static c, a and d.
 */
package com.elralor.sdk;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataCall implements Function0 {
    public final int id;
    public final StepData step;

    /**
     * id is not range-checked, so negatives and values above 4 reach StepData.d.
     */
    public StepDataCall(int id, StepData stepData) {
        this.id = id;
        this.step = stepData;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BrazeActionParser.a(this.step);
            case 1:
                return SetEmailSubscriptionStep.b(this.step);
            case 2:
                return SetPushNotificationSubscriptionStep.a(this.step);
            case 3:
                return StepData.c(this.step);
            case 4:
                return StepData.a(this.step);
            default:
                return StepData.d(this.step);
        }
    }
}
