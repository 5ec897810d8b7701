/*
 * Replays one Request.Listener callback when run, passing the stored request metadata and frame
 * timestamp along with a wrapper object whose expected class depends on kind.
 */
package com.elralor.sdk;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;
import androidx.camera.camera2.pipe.compat.AndroidFrameMetadata;

/**
 * CameraFailureCallback 类实现了 Runnable 接口。<br>
 * 类型为0时将包装对象作为 RequestFailure 传给监听器，
 * 其他类型则作为 AndroidFrameMetadata 传给监听器。
 *
 * @see androidx.camera.camera2.pipe.Request.Listener
 */
public final class CameraFailureCallback implements Runnable {
  public final long frameTimestamp;
  public final RequestMetadata metadata;
  public final Request.Listener listener;
  public final UnsafeWrapper wrapper;
  /**
   * Selects both the listener method and the cast applied to wrapper, so it must agree with the
   * object passed in.
   */
  public final int kind;

  public CameraFailureCallback(Request.Listener listener, RequestMetadata metadata, long frameTimestamp, UnsafeWrapper wrapper, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.metadata = metadata;
    this.frameTimestamp = frameTimestamp;
    this.wrapper = wrapper;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // Kind 0 casts wrapper to RequestFailure for listener.h; any other kind casts it to
        // AndroidFrameMetadata for listener.D, and a mismatch throws ClassCastException only when
        // run executes.
        RequestFailure requestFailure = (RequestFailure) this.wrapper;
        this.listener.h(this.metadata, this.frameTimestamp, requestFailure);
        return;
      default:
        AndroidFrameMetadata androidFrameMetadata = (AndroidFrameMetadata) this.wrapper;
        this.listener.D(this.metadata, this.frameTimestamp, androidFrameMetadata);
        return;
    }
  }
}
