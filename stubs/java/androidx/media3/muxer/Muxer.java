// Stand-in for androidx.media3.muxer.Muxer (Media3); not the real library.
package androidx.media3.muxer;

import java.nio.ByteBuffer;

public interface Muxer {
    void writeSampleData(int trackId, ByteBuffer data, BufferInfo bufferInfo) throws MuxerException;
}
