// Stand-in for the Flutter embedding's BinaryMessenger; not the real library.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    /** Marks the queue a handler runs on; the stand-in runs every handler on the calling thread. */
    interface TaskQueue {
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * The real interface also offers makeBackgroundTaskQueue and an overload of this method that
     * takes a TaskQueue.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
