/*
 * Replies once to a Flutter MethodChannel result when run: kinds 0, 1 and 2 each answer success
 * with a new empty HashMap, and any other kind answers notImplemented.
 */
package com.elralor.sdk;

import com.ryanheise.just_audio.AudioPlayer;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Random;

/**
 * 按类型向 MethodChannel.Result 返回空 Map，或标记为未实现。
 * @see AudioPlayer
 */
public final class AudioPlayerResultRunnable implements Runnable {
  public final MethodChannel.Result result;
  public final int kind;

  public AudioPlayerResultRunnable(MethodChannel.Result result, int kind) {
    this.kind = kind;
    this.result = result;
  }

  @Override
  public final void run() {
    MethodChannel.Result result = this.result;
    // Kinds 0 to 2 all give the same reply; for example, kind 3 or -1 falls to the default branch
    // and calls notImplemented instead of success.
    switch (this.kind) {
      case 0:
        Random random = AudioPlayer.Q;
        result.success(new HashMap());
        return;
      case 1:
        Random random2 = AudioPlayer.Q;
        result.success(new HashMap());
        return;
      case 2:
        Random random3 = AudioPlayer.Q;
        result.success(new HashMap());
        return;
      default:
        result.notImplemented();
        return;
    }
  }
}
