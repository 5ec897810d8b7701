// Minimal stand-in for io.flutter.plugin.common.MethodChannel (Flutter embedding; issue 3's library), only the Result
// type mobile_scanner's stand-in needs; not the real library.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
