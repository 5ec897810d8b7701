package com.elralor.sdk;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdateTask  implements Function0 {
    public final Object target;
    public final long amount;
    public final int streamId;
    public final int mode;
    /**
     * In this constructor amount comes before streamId, and the constructor chosen sets the mode.
     */
    public Http2WindowUpdateTask(com.braze.requests.framework.h target, long amount, int streamId){
        this.mode = 1;
        this.target = target;
        this.amount = amount;
        this.streamId = streamId;
    }

    public Http2WindowUpdateTask(Http2Connection target, int streamId, long amount){
        this.mode = 0;
        this.target = target;
        this.amount = amount;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch(mode){
            case 0:
                Http2Connection connection = (Http2Connection) target;
                try {
                    connection.w.r(streamId, amount);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.a(errorCode, errorCode, e);
                    return Unit.INSTANCE;
                }
            default:
                return com.braze.requests.framework.b.a((com.braze.requests.framework.h) target, amount, streamId);
        }

    }
}
