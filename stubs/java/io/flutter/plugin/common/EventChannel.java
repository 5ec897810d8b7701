// Minimal stand-in for io.flutter.plugin.common.EventChannel (Flutter embedding; issue 3's library), only the EventSink
// type mobile_scanner's stand-in needs; not the real library.
package io.flutter.plugin.common;

public final class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
