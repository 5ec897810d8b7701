/*
 * Defers a Request.Listener call carrying request metadata, a frame timestamp and AndroidFrameInfo
 * until run, so the call can be queued as a Runnable and delivered later on another thread.
 */
package com.elralor.sdk;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.compat.AndroidFrameInfo;

/**
 * CameraRequestCallback 类实现了 Runnable 接口。<br>
 * 它按类型在 Request.Listener 上调用带有请求元数据、时间戳和帧信息的回调。
 *
 * @see androidx.camera.camera2.pipe.Request.Listener
 */
public final class CameraRequestCallback implements Runnable {
  public final long frameTimestamp;
  public final RequestMetadata metadata;
  public final Request.Listener listener;
  public final AndroidFrameInfo frameInfo;
  public final int kind;

  public CameraRequestCallback(Request.Listener listener, RequestMetadata metadata, long frameTimestamp, AndroidFrameInfo frameInfo, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.metadata = metadata;
    this.frameTimestamp = frameTimestamp;
    this.frameInfo = frameInfo;
  }

  @Override
  public final void run() {
    // Kind 0 calls listener.j and every other kind calls listener.C, both with the same three
    // arguments in the same order.
    switch (this.kind) {
      case 0:
        this.listener.j(this.metadata, this.frameTimestamp, this.frameInfo);
        return;
      default:
        this.listener.C(this.metadata, this.frameTimestamp, this.frameInfo);
        return;
    }
  }
}
