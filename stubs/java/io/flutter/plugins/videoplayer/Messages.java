// Stand-in for the video_player_android plugin's Pigeon messages; not the real library.
package io.flutter.plugins.videoplayer;

import android.util.Log;
import java.util.ArrayList;

public class Messages {

    public interface AndroidVideoPlayerApi {
    }

    /** What to play: an asset or a URI. */
    public static final class CreateMessage {
        public String asset;
        public String uri;
    }

    /** Names a player by its texture id. */
    public static final class TextureMessage {
        public final long textureId;

        public TextureMessage(long textureId) {
            this.textureId = textureId;
        }
    }

    /** A failed call's reply: [code, message, details]. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        // There is no FlutterError case here; Pigeon's version sends a FlutterError's code,
        // message and details.
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
