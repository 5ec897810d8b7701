// Stand-in for androidx.media3.container.ReorderingBufferQueue (Media3); not the real library.
package androidx.media3.container;

import androidx.media3.common.util.ParsableByteArray;

public final class ReorderingBufferQueue {

    public interface OutputConsumer {
        void consume(long presentationTimeUs, ParsableByteArray buffer);
    }
}
