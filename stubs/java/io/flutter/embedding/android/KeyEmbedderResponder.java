// Stand-in for the Flutter embedding's KeyEmbedderResponder; not the real library. It keeps the
// key events it synthesizes, in order (the real one sends them to the engine).
package io.flutter.embedding.android;

import java.util.ArrayList;
import java.util.List;

public class KeyEmbedderResponder {
    /** Each synthesized event: {isDown ? 1 : 0, the two keys as given, the time}. */
    public final List<long[]> synthesized = new ArrayList<>();

    public void c(boolean isDown, long logicalKey, long physicalKey, long timestamp) {
        synthesized.add(new long[] {isDown ? 1 : 0, logicalKey, physicalKey, timestamp});
    }
}
