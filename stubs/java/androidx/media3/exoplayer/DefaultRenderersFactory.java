// Stand-in for androidx.media3.exoplayer.DefaultRenderersFactory (Media3); not the real library.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** Has no decoders to offer, so it builds no renderers. */
public class DefaultRenderersFactory implements RenderersFactory {
    public final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    @Override
    public Renderer[] a(Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener,
            TextOutput textOutput, MetadataOutput metadataOutput) {
        // The library instead returns renderers for video, audio, text, metadata and more.
        return new Renderer[0];
    }
}
