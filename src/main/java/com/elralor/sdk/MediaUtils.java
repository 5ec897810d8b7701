/*
 * Thin static wrappers, each over a single Android framework call: a video thumbnail, WebView
 * force-dark, audio attribute and audio track builder options, and TLS session tickets. Each
 * wrapper forwards its arguments unchanged. Only createThumbnail adds handling, rethrowing any
 * failure unchecked.
 */
package com.elralor.sdk;

import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.ThumbnailUtils;
import android.net.ssl.SSLSockets;
import android.os.CancellationSignal;
import android.util.Size;
import android.webkit.WebSettings;

import java.io.File;

import javax.net.ssl.SSLSocket;

public abstract class MediaUtils
{
    public static Bitmap createThumbnail(final File file, final Size size) {
        try {
            // createVideoThumbnail declares IOException, and passing null as the
            // CancellationSignal means the call cannot be cancelled. sneakyThrow lets the checked
            // exception leave without a throws clause.
            return ThumbnailUtils.createVideoThumbnail(file, size, (CancellationSignal)null);
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void enableForceDark(final WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }

    public static void setCapturePolicy(final AudioAttributes.Builder builder, final int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    public static void setHapticMuted(final AudioAttributes.Builder builder, final boolean hapticChannelsMuted) {
        builder.setHapticChannelsMuted(hapticChannelsMuted);
    }

    public static void setOffloadedPlayback(final AudioTrack.Builder builder, final boolean offloadedPlayback) {
        builder.setOffloadedPlayback(offloadedPlayback);
    }

    public static void enableSessionTickets(final SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
