// Stand-in for androidx.media3.extractor.BinarySearchSeeker (Media3); not the real library.
package androidx.media3.extractor;

public class BinarySearchSeeker {

    public interface SeekTimestampConverter {
        long d(long timeUs);
    }
}
