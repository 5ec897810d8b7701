package com.elralor.sdk;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.videoplayer.Messages;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;

import java.util.ArrayList;

/**
 * Channel handler whose variant picks the player call a message maps to. Variant 0 handles create;
 * any other value, including negatives, takes the texture-message branch.
 */
public final class VideoPlayerMessageHandler implements BasicMessageChannel.MessageHandler {
    public final Messages.AndroidVideoPlayerApi api;
    public final int variant;

    public VideoPlayerMessageHandler(Messages.AndroidVideoPlayerApi api, int variant) {
        this.variant = variant;
        this.api = api;
    }

    /**
     * Any Throwable from the API call is wrapped into the reply list instead of escaping, so a
     * failed call still answers the channel.
     */
    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.variant) {
            case 0:
                Messages.AndroidVideoPlayerApi api2 = this.api;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = (ArrayList) obj;
                // The message must be a list whose first element is the decoded argument. A failed
                // cast or an empty list throws here, before the try, so it is not wrapped into a
                // reply.
                Messages.CreateMessage createMessage = (Messages.CreateMessage) arrayList2.get(0);
                try {
                    arrayList.add(0, ((VideoPlayerPlugin) api2).create(createMessage));
                } catch (Throwable th) {
                    arrayList = Messages.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            default:
                Messages.AndroidVideoPlayerApi api3 = this.api;
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = (ArrayList) obj;
                Messages.TextureMessage textureMessage = (Messages.TextureMessage) arrayList4.get(0);
                try {
                    arrayList3.add(0, ((VideoPlayerPlugin) api3).c(textureMessage));
                } catch (Throwable th2) {
                    arrayList3 = Messages.wrapError(th2);
                }
                reply.reply(arrayList3);
                return;
        }
    }
}
