package com.elralor.sdk;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Forwards one load event to each listener passed to accept. Mode 0 calls p and any other mode
 * calls L.
 */
public final class LoadEventConsumer implements Consumer {
    public final int mode;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo info, MediaLoadData data, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.info = info;
        this.data = data;
    }

    @Override
    public void accept(Object listener) {
        switch (mode) {
            case 0:
                // Throws ClassCastException if the listener is not a MediaSourceEventListener.
                // The dispatcher's a and b are read when accept runs, not when this consumer is
                // built.
                ((MediaSourceEventListener) listener).p(dispatcher.a, dispatcher.b, info, data);
                break;
            default:
                ((MediaSourceEventListener) listener).L(dispatcher.a, dispatcher.b, info, data);
                break;
        }
    }
}
