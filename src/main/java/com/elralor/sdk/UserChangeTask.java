package com.elralor.sdk;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeTask  implements Function0 {
    public final int mode;
    public final BrazeUserChangeEvent event;
    public UserChangeTask(BrazeUserChangeEvent event, int mode){
        this.mode = mode;
        this.event = event;
    }
    @Override
    public final Object invoke() {
        // Mode 0 and mode 1 each pick one handler; every other mode uses the third one.
        switch(mode){
            case 0:
                return BrazeInAppMessageManager.H(event);
            case 1:
                return com.braze.managers.i.a(event);
            default:
                return com.braze.managers.i.b(event);


        }
    }
}
