package com.elralor.sdk;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class InAppMessageEventTask  implements Function0 {
    public final InAppMessageEvent event;
    public final Braze braze;
    public final int mode;

    public InAppMessageEventTask(Braze braze, InAppMessageEvent event, int mode) {
        this.mode = mode;
        this.braze = braze;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Mode 0 runs one static handler on the event; every other mode runs the second one, so an
        // unknown mode never fails.
        switch (this.mode) {
            case 0:
                return Braze.A0(this.braze, this.event);
            default:
                return Braze.O2(this.braze, this.event);
        }
    }
}
