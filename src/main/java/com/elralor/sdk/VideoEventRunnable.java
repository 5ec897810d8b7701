/*
 * Carries a frame count and a time value to the listener in an EventDispatcher's b field; the
 * constructor used fixes kind, and run calls o for kind 0 or i otherwise, always passing
 * frameCount then timeMs.
 */
package com.elralor.sdk;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * VideoEventRunnable 类实现了 Runnable 接口，用于在视频渲染过程中通知事件。<br>
 * 它按类型在 EventDispatcher 的监听器上调用对应的回调，并传入帧数和时间。
 *
 * @see Util
 * @see VideoRendererEventListener
 */
public final class VideoEventRunnable implements Runnable {
  public final VideoRendererEventListener.EventDispatcher dispatcher;
  public final int frameCount;
  public final long timeMs;
  public final int kind;

  /**
   * Parameters in (int, long) order select kind 0.
   */
  public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int frameCount, long timeMs) {
    this.kind = 0;
    this.dispatcher = eventDispatcher;
    this.frameCount = frameCount;
    this.timeMs = timeMs;
  }

  /**
   * Parameters in (long, int) order select kind 1; only the argument order tells the two
   * constructors apart, so swapping the arguments changes which callback fires.
   */
  public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long timeMs, int frameCount) {
    this.kind = 1;
    this.dispatcher = eventDispatcher;
    this.timeMs = timeMs;
    this.frameCount = frameCount;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int frameCount = this.frameCount;
    // Fields are copied to locals once so that both branches share them.
    long timeMs = this.timeMs;
    VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
    switch (kind) {
      case 0:
        VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
        String str = Util.a;
        videoRendererEventListener.o(frameCount, timeMs);
        return;
      default:
        VideoRendererEventListener videoRendererEventListener2 = eventDispatcher.b;
        String str2 = Util.a;
        videoRendererEventListener2.i(frameCount, timeMs);
        return;
    }
  }
}
