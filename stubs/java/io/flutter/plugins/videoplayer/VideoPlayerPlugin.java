// Stand-in for the video_player_android plugin's VideoPlayerPlugin; not the real library. It
// keeps one player per create call, under a new texture id; nothing plays, so a position stays 0.
package io.flutter.plugins.videoplayer;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerPlugin implements Messages.AndroidVideoPlayerApi {
    private final Map<Long, Messages.CreateMessage> players = new HashMap<>();
    private long nextTextureId;

    public Messages.TextureMessage create(Messages.CreateMessage arg) {
        long textureId = nextTextureId++;
        players.put(textureId, arg);
        return new Messages.TextureMessage(textureId);
    }

    /** The player's position in milliseconds. */
    public Long c(Messages.TextureMessage arg) {
        if (!players.containsKey(arg.textureId)) {
            throw new IllegalStateException("No player found with textureId: " + arg.textureId);
        }
        return 0L;
    }
}
