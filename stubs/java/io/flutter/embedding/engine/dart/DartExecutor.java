// Stand-in for the Flutter engine's DartExecutor, the engine's BinaryMessenger; not the real
// library. There is no Dart VM: the methods under "The Dart side" play the Dart code's part.
//
// Usage (a test, or a try from MainActivity's start):
//   DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
//   DartExecutor.DartReply r = dart.invokeMethod("some/channel", "method", args);  // MethodChannel
//   DartExecutor.DartReply m = dart.send("pigeon.channel", codec, List.of(...));   // BasicMessageChannel
//   List<Object> events = dart.listen("some/events", null);                       // EventChannel
// A reply may come later (from another thread, or after the main looper runs): r.await(ms).
// Platform messages to a channel the Dart side does not listen on are kept: messagesToDart(name).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartListeners = new ConcurrentHashMap<>();
    private final Map<String, List<ByteBuffer>> toDart = new ConcurrentHashMap<>();

    // ---- The platform side (BinaryMessenger) ----

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler listener = dartListeners.get(channel);
        if (listener != null) {
            // The Dart-side listener runs at once on the caller's thread; Flutter hands messages
            // to Dart asynchronously on its UI thread.
            listener.onMessage(transfer(message), reply -> {
                if (callback != null) {
                    callback.reply(transfer(reply));
                }
            });
            return;
        }
        toDart.computeIfAbsent(channel, name -> Collections.synchronizedList(new ArrayList<>())).add(transfer(message));
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // ---- The Dart side ----

    /** What the Dart side got back for one message; filled when the platform side replies. */
    public static final class DartReply {
        private final CountDownLatch done = new CountDownLatch(1);
        /** The decoded reply to a message, or the result of a method call that succeeded. */
        public volatile Object value;
        public volatile boolean notImplemented;
        public volatile String errorCode;
        public volatile String errorMessage;
        public volatile Object errorDetails;

        public boolean isDone() {
            return done.getCount() == 0;
        }

        /** Waits up to millis for the reply; true once it has come. */
        public boolean await(long millis) throws InterruptedException {
            return done.await(millis, TimeUnit.MILLISECONDS);
        }
    }

    /** Sends message, encoded with codec, to the handler on channel (no handler: a null reply). */
    public <T> DartReply send(String channel, MessageCodec<T> codec, T message) {
        DartReply answer = new DartReply();
        deliver(channel, codec.encodeMessage(message), reply -> {
            answer.value = codec.decodeMessage(reply);
            answer.done.countDown();
        });
        return answer;
    }

    /** Calls method on the MethodChannel handler on channel (StandardMethodCodec). */
    public DartReply invokeMethod(String channel, String method, Object arguments) {
        DartReply answer = new DartReply();
        deliver(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            if (reply == null) {
                answer.notImplemented = true;
            } else {
                try {
                    answer.value = StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
                } catch (FlutterException e) {
                    answer.errorCode = e.code;
                    answer.errorMessage = e.getMessage();
                    answer.errorDetails = e.details;
                }
            }
            answer.done.countDown();
        });
        return answer;
    }

    /**
     * Listens to the EventChannel on channel and returns the list its events are added to as they
     * come; an error event is added as a FlutterException.
     */
    public List<Object> listen(String channel, Object arguments) {
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        dartListeners.put(channel, (message, reply) -> {
            if (message != null) {
                try {
                    events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message));
                } catch (FlutterException e) {
                    events.add(e);
                }
            }
            reply.reply(null);
        });
        invokeMethod(channel, "listen", arguments);
        return events;
    }

    /** The messages the platform side sent on channel while the Dart side was not listening. */
    public List<ByteBuffer> messagesToDart(String channel) {
        return toDart.getOrDefault(channel, Collections.emptyList());
    }

    private void deliver(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        // Runs the handler at once on the calling thread; Flutter runs platform handlers on the
        // main thread unless a task queue is given.
        handler.onMessage(transfer(message), buffer -> reply.reply(transfer(buffer)));
    }

    /** Copies what was written (up to position, as the engine reads a message) into a fresh buffer. */
    private static ByteBuffer transfer(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer written = message.duplicate();
        written.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(written.remaining());
        copy.put(written);
        copy.rewind();
        return copy;
    }
}
