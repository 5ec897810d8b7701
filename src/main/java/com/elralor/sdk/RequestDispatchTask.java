package com.elralor.sdk;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RequestDispatchTask  implements Function0 {
    public final List requests;
    public final com.braze.requests.d requester;
    public final int mode;

    /**
     * The list is stored without copying, so changes the caller makes before the task runs are
     * seen by it.
     */
    public RequestDispatchTask(com.braze.requests.d requester, ArrayList requests, int mode){
        this.mode = mode;
        this.requester = requester;
        this.requests = requests;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls a(); every other mode calls b() with the same requester and list.
        switch(mode){
            case 0:
                return com.braze.requests.d.a(requester, requests);
            default:
                return com.braze.requests.d.b(requester, requests);
        }
    }
}
