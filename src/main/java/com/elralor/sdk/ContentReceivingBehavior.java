/*
 * onReceiveContent returns the ContentInfoCompat it was given, null included, unchanged, without
 * reading or consuming any of it.
 */
package com.elralor.sdk;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * ContentReceivingBehavior类实现了OnReceiveContentViewBehavior接口。<br>
 * 它原样返回收到的内容，不做任何处理。
 */
public final class ContentReceivingBehavior implements OnReceiveContentViewBehavior {
  @Override
  public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
    WeakHashMap weakHashMap = ViewCompat.a;
    return contentInfoCompat;
  }
}
