// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory (Media3); not the real library.
package androidx.media3.exoplayer.source;

import android.content.Context;

import androidx.media3.extractor.DefaultExtractorsFactory;

public final class DefaultMediaSourceFactory {
    public final Context context;
    public final DefaultExtractorsFactory extractorsFactory;

    public DefaultMediaSourceFactory(Context context, DefaultExtractorsFactory extractorsFactory) {
        this.context = context;
        this.extractorsFactory = extractorsFactory;
    }
}
