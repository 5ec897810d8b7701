/*
 * Calls one metadata-only method on a Request.Listener when run, chosen by kind: 0 calls B, 1
 * calls u, and any other value calls t.
 */
package com.elralor.sdk;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

/**
 * CameraRequestNotifier 类实现了 Runnable 接口，并根据类型执行不同的 Camera2 Pipe 请求监听器方法。<br>
 * 每种类型只传入请求元数据。
 *
 * @see androidx.camera.camera2.pipe.RequestMetadata
 */
public final class CameraRequestNotifier implements Runnable {
  public final RequestMetadata metadata;
  public final Request.Listener listener;
  public final int kind;

  public CameraRequestNotifier(Request.Listener listener, RequestMetadata metadata, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.metadata = metadata;
  }

  @Override
  public final void run() {
    // Every branch passes the same RequestMetadata, so only the kind decides which callback fires;
    // for example, kind 5 fires t.
    switch (this.kind) {
      case 0:
        this.listener.B(this.metadata);
        return;
      case 1:
        this.listener.u(this.metadata);
        return;
      default:
        this.listener.t(this.metadata);
        return;
    }
  }
}
