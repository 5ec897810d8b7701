package com.elralor.sdk;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls one of three static StepData methods with a position and the step data,
 * selected by {@link #mode}.
 */
public final class StepDataGetter implements Function0 {

    public final StepData data;

    public final int mode;

    public final int position;

    public StepDataGetter(int position, StepData data, int mode) {
        this.mode = mode;
        this.position = position;
        this.data = data;
    }

    @Override
    public Object invoke() {
        // Mode 0 calls f, 1 calls b, and every other value calls g. Each gets the position
        // captured at construction.
        switch (mode) {
            case 0:
                return StepData.f(position, data);
            case 1:
                return StepData.b(position, data);
            default:
                return StepData.g(position, data);
        }
    }
}
