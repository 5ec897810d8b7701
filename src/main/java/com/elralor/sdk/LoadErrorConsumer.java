package com.elralor.sdk;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo info;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void accept(Object listener) {
        // Throws ClassCastException if the listener is not a MediaSourceEventListener.
        // Every listener receives the same info, data and error instances, plus the dispatcher's
        // current a and b.
        ((MediaSourceEventListener) listener).H(dispatcher.a, dispatcher.b, info, data, error, wasCanceled);
    }
}
