/*
 * Builds Media3 player components from a stored Context when get is called: kind 0 returns
 * AudioManagerCompat.a of the context, 1 a DefaultRenderersFactory, 2 and any unlisted kind a
 * DefaultMediaSourceFactory with a DefaultExtractorsFactory, 3 a DefaultTrackSelector, and 4 a
 * DefaultBandwidthMeter held in a static field.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

/**
 * PlayerComponentSupplier类实现了Supplier接口，用于提供播放器组件。<br>
 * 它按类型提供AudioManagerCompat的结果、渲染器工厂、媒体源工厂、轨道选择器或共享的带宽计量器。
 *
 * @see AudioManagerCompat
 * @see androidx.media3.exoplayer.DefaultRenderersFactory
 * @see androidx.media3.exoplayer.source.DefaultMediaSourceFactory
 */
public final class PlayerComponentSupplier implements Supplier {
  public final int kind;
  public final Context context;

  public PlayerComponentSupplier(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return AudioManagerCompat.a(this.context);
      case 1:
        return new DefaultRenderersFactory(this.context);
      case 2:
        return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
      case 3:
        return new DefaultTrackSelector(this.context);
      case 4:
        Context context = this.context;
        ImmutableList immutableList = DefaultBandwidthMeter.p;
        DefaultBandwidthMeter bandwidthMeter;
        // Locking on the class object makes the check and the creation atomic, so concurrent
        // callers cannot build two meters; the first caller's context configures the single
        // instance, and later contexts are ignored.
        synchronized (DefaultBandwidthMeter.class) {
          if (DefaultBandwidthMeter.v == null) {
            DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
            DefaultBandwidthMeter.v =
                new DefaultBandwidthMeter(
                    builder.a, builder.b, builder.c, builder.d, builder.e);
          }
          bandwidthMeter = DefaultBandwidthMeter.v;
        }
        // Every kind except 4 returns a new object on each call, while kind 4 returns the same
        // meter every time.
        return bandwidthMeter;
      default:
        return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
    }
  }
}
