/*
 * Bridges the platform MediaCodec frame-rendered callback to a Media3 adapter listener, passing on
 * only the presentation time.
 */
package com.elralor.sdk;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedListener(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.listener = onFrameRenderedListener;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // The codec and nanoTime arguments are not forwarded; presentationTimeUs goes on exactly
        // as received.
        this.listener.a(presentationTimeUs);
    }
}
