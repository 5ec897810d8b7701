// Stand-in for androidx.media3.common.Player (Media3); not the real library.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface Player {

    /** Player events, each a no-op unless overridden. */
    interface Listener {
        default void a(VideoSize videoSize) {
        }

        default void c(CueGroup cueGroup) {
        }

        default void d(Metadata metadata) {
        }

        default void e(boolean flag) {
        }

        default void f(List<?> cues) {
        }
    }
}
