/*
 * Flutter channel handler for two video player calls: variant 0 creates a player from a
 * CreateMessage, and any other variant passes a TextureMessage to the plugin's c method. Both read
 * the message from index 0 of the incoming list. Both reply with a one-element result list, or
 * with the wrapped error list.
 */
package com.elralor.sdk;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.videoplayer.Messages;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;

import java.util.ArrayList;

public final class VideoPlayerMessageHandler implements BasicMessageChannel.MessageHandler {
    public final Messages.AndroidVideoPlayerApi api;
    public final int variant;

    public VideoPlayerMessageHandler(Messages.AndroidVideoPlayerApi api, int variant) {
        this.variant = variant;
        this.api = api;
    }

    /**
     * The message casts run before the try, so a malformed message throws from onMessage. An api
     * that is not a VideoPlayerPlugin, or a call that fails, is caught and sent back as an error
     * reply.
     */
    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.variant) {
            case 0:
                ArrayList createReply = new ArrayList();
                Messages.CreateMessage createMessage = (Messages.CreateMessage) ((ArrayList) message).get(0);
                try {
                    createReply.add(0, ((VideoPlayerPlugin) this.api).create(createMessage));
                } catch (Throwable th) {
                    createReply = Messages.wrapError(th);
                }
                reply.reply(createReply);
                return;
            default:
                ArrayList textureReply = new ArrayList();
                Messages.TextureMessage textureMessage = (Messages.TextureMessage) ((ArrayList) message).get(0);
                try {
                    textureReply.add(0, ((VideoPlayerPlugin) this.api).c(textureMessage));
                } catch (Throwable th) {
                    textureReply = Messages.wrapError(th);
                }
                reply.reply(textureReply);
                return;
        }
    }
}
