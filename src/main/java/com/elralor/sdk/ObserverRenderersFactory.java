/*
 * Supplies ExoPlayer renderers for the player: the default set built by DefaultRenderersFactory,
 * followed by one ObserverRenderer bound to the stored AudioPlayer.
 */
package com.elralor.sdk;

import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.ryanheise.just_audio.AudioPlayer;

import java.util.Arrays;

public final class ObserverRenderersFactory implements RenderersFactory {
    public final AudioPlayer audioPlayer;

    public ObserverRenderersFactory(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final Renderer[] a(
        Handler handler,
        VideoRendererEventListener videoRendererEventListener,
        AudioRendererEventListener audioRendererEventListener,
        TextOutput textOutput,
        MetadataOutput metadataOutput) {

        // A new DefaultRenderersFactory is made on every call from audioPlayer.a, and the same
        // five arguments are passed straight through.
        RenderersFactory factory = new DefaultRenderersFactory(audioPlayer.a);
        Renderer[] renderers = factory.a(handler, videoRendererEventListener, audioRendererEventListener, textOutput, metadataOutput);

        Renderer observerRenderer = audioPlayer.new ObserverRenderer();
        int originalLength = renderers.length;
        // copyOf grows the array by one slot and keeps the default renderers in place, so the
        // observer is always last. For example, four defaults give a length-five array with the
        // observer at index 4.
        renderers = Arrays.copyOf(renderers, originalLength + 1);
        renderers[originalLength] = observerRenderer;
        return renderers;
    }
}
