package com.elralor.sdk;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionTask  implements Function0 {

    public final UriAction action;
    public final int mode;
    public UriActionTask(UriAction action, int mode){
        this.mode = mode;
        this.action = action;
    }
    @Override
    public final Object invoke() {
        // Mode 0 and mode 1 each pick one static call on the action; every other mode uses the
        // third one.
        switch(mode){
            case 0:
                return UriAction.k(action);
            case 1:
                return UriAction.e(action);
            default:
                return UriAction.c(action);


        }
    }
}
