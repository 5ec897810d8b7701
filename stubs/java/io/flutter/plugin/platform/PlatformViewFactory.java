// Stand-in for the Flutter embedding's PlatformViewFactory; not the real library.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.plugin.common.MessageCodec;

/**
 * The real class keeps the constructor's codec and returns it from getCreateArgsCodec.
 */
public abstract class PlatformViewFactory {
    /** The stand-in's Dart side hands creation arguments as they are, so the codec is not kept. */
    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
