/*
 * Packages a listener callback as a Runnable so it can run later, carrying a target, a payload and
 * two long values. Kind 0 forwards a string to the audio listener held by an audio renderer event
 * dispatcher. Kind 1 passes request metadata to a camera pipe Request.Listener. Every other kind
 * forwards a string to the video listener of a video renderer event dispatcher. Target and payload
 * are cast only when run() executes, so a mismatch with the kind surfaces there as
 * ClassCastException.
 */
package com.elralor.sdk;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final long elapsedMs;
    public final long bufferedMs;

    /**
     * The constructor takes target, payload, elapsedMs, bufferedMs and then kind; the two longs
     * reach the listener unchanged, in that order.
     */
    public RendererEventTask(Object target, Object payload, long elapsedMs, long bufferedMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.elapsedMs = elapsedMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String message = (String) payload;
                AudioRendererEventListener listener = dispatcher.b;
                String str = Util.a;
                listener.m(message, this.elapsedMs, this.bufferedMs);
                return;
            }
            case 1: {
                Request.Listener listener = (Request.Listener) target;
                RequestMetadata metadata = (RequestMetadata) payload;
                listener.b(metadata, this.elapsedMs, this.bufferedMs);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                String message = (String) payload;
                VideoRendererEventListener listener = dispatcher.b;
                String str = Util.a;
                listener.j(message, this.elapsedMs, this.bufferedMs);
                return;
            }
        }
    }
}
