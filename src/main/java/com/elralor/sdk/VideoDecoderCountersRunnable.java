/*
 * Delivers stored DecoderCounters to the VideoRendererEventListener held in an EventDispatcher's b
 * field when run: kind 0 calls s on that listener, and any other kind calls w.
 */
package com.elralor.sdk;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * VideoDecoderCountersRunnable 类实现了一个简单的 Runnable，
 * 用于在视频渲染器的事件监听器中触发解码器计数器事件。
 * 该类包含了事件调度器和解码器计数器的引用。
 * 它的 run 方法会调用事件调度器的监听器来触发相应的事件。
 *
 * @see Util
 */
public final class VideoDecoderCountersRunnable implements Runnable {
  public final VideoRendererEventListener.EventDispatcher dispatcher;
  public final DecoderCounters decoderCounters;
  public final int kind;

  public VideoDecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
    this.kind = kind;
    this.dispatcher = eventDispatcher;
    this.decoderCounters = decoderCounters;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        DecoderCounters decoderCounters = this.decoderCounters;
        // The listener is read from the dispatcher when run executes, not when the runnable is
        // constructed.
        VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
        String str = Util.a;
        videoRendererEventListener.s(decoderCounters);
        return;
      default:
        VideoRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
        DecoderCounters decoderCounters2 = this.decoderCounters;
        // Entering and leaving the counters' monitor before calling w waits for any thread holding
        // that lock, and under the Java memory model makes the writes done while it was held
        // visible here.
        synchronized (decoderCounters2) {
        }
        VideoRendererEventListener videoRendererEventListener2 = eventDispatcher2.b;
        String str2 = Util.a;
        videoRendererEventListener2.w(decoderCounters2);
        return;
    }
  }
}
