package com.elralor.sdk;

import static org.junit.Assert.assertEquals;

import io.flutter.plugins.videoplayer.Messages;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerMessageHandlerTest {

    @Test
    public void createAndPositionMessagesReply() {
        VideoPlayerPlugin plugin = new VideoPlayerPlugin();
        List<Object> replies = new ArrayList<>();
        Messages.CreateMessage create = new Messages.CreateMessage();
        create.asset = "assets/intro.mp4";

        new VideoPlayerMessageHandler(plugin, 0).onMessage(new ArrayList<>(List.of(create)), replies::add);
        Messages.TextureMessage texture = (Messages.TextureMessage) ((List<?>) replies.get(0)).get(0);
        new VideoPlayerMessageHandler(plugin, 1).onMessage(new ArrayList<>(List.of(texture)), replies::add);
        new VideoPlayerMessageHandler(plugin, 1).onMessage(new ArrayList<>(List.of(new Messages.TextureMessage(texture.textureId + 1))), replies::add);

        assertEquals(List.of(0L), replies.get(1));
        // A player that was never created comes back as an error reply [code, message, details].
        assertEquals("java.lang.IllegalStateException: No player found with textureId: " + (texture.textureId + 1),
                ((List<?>) replies.get(2)).get(0));
    }
}
