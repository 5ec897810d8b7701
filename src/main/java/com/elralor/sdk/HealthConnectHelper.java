package com.elralor.sdk;

import android.content.Context;
import android.health.connect.HealthConnectException;
import android.media.AudioTrack;

/**
 * Thin static wrappers around platform calls; callers must check the SDK version first.
 */
public abstract class HealthConnectHelper {
    public static int getErrorCode(HealthConnectException ex){
        return ex.getErrorCode();
    }
    public static String getMessage(HealthConnectException ex){
        return ex.getMessage();
    }

    /**
     * AudioTrack.Builder.setContext exists only on newer Android API levels.
     */
    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
