// Stand-in for dev.steenbakker.mobile_scanner.BarcodeHandler (mobile_scanner Flutter plugin); not the real library.
package dev.steenbakker.mobile_scanner;

import io.flutter.plugin.common.EventChannel;

public final class BarcodeHandler {
    /** The Dart side's event sink, while it listens. */
    public EventChannel.EventSink a;
}
